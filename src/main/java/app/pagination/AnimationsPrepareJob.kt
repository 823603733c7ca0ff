package app.pagination

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel

class AnimationsPrepareJob(val viewModel: AnimationsViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        try {
            // Restarts at page 1; after this load page is 2 and nextPageUrl holds the next URL,
            // which the pagination job continues from.
            viewModel.page = 1

            val key = "animations"
            val feed = AnimationsViewModel.cache[key]
                ?: fetchAnimationsPage(viewModel.repository, viewModel.page)
            viewModel.page++

            AnimationsViewModel.cache[key] = feed

            val items = viewModel.items
            items.addAll(feed.results.toList())
            viewModel.animationsLiveData.setValue(items.toMutableList())
            viewModel.nextPageUrl = feed.next
        } catch (e: Exception) {
            Log.d(viewModel.logTag, "prepareToLoadAnimations: " + e.message)
        }
    }
}
