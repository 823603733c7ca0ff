package app.pagination

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel

class AnimationsPaginationJob(val viewModel: AnimationsViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {

        val url = viewModel.nextPageUrl ?: return

        // Drops calls while a page is loading; the flag is cleared on both success and failure, so
        // one error never blocks later pages.
        if (viewModel.loading) return
        viewModel.loading = true

        try {
            // Pages are cached by the URL they were requested with
            val feed = AnimationsViewModel.cache[url]
                ?: fetchAnimationsPage(viewModel.repository, viewModel.page)
            viewModel.page++

            AnimationsViewModel.cache[viewModel.nextPageUrl!!] = feed
            viewModel.nextPageUrl = feed.next

            val items = viewModel.items

            // A page whose results are all present already is not appended again.
            if (!items.containsAll(feed.results)) {
                items.addAll(feed.results.toList())
                viewModel.animationsLiveData.postValue(items.toMutableList())
            }

            viewModel.loading = false
        } catch (e: Exception) {
            Log.d(viewModel.logTag, "loadPagination: " + e.message)
            viewModel.loading = false
        }
    }
}
