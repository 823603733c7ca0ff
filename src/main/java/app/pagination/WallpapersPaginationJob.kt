package app.pagination

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel

class WallpapersPaginationJob(val viewModel: WallpapersViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {

        val url = viewModel.nextPageUrl ?: return

        // Drops overlapping calls; loading is reset on success and in the catch block, so one
        // failure doesn't stop pagination.
        if (viewModel.loading) return
        viewModel.loading = true

        Log.d("pagination", "loadPagination: true")
        Log.d("pagination", "loadPagination: " + viewModel.page)
        try {
            // Pages are cached by the URL they were requested with
            val feed = WallpapersViewModel.cache[url] ?: fetchWallpapersPage(
                viewModel.repository, viewModel.page
            )
            // Advances whether the page came from the cache or the network.
            viewModel.page++
            WallpapersViewModel.cache[viewModel.nextPageUrl!!] = feed
            Log.d("pagination", "loadPagination: $feed")
            viewModel.nextPageUrl = feed.next

            val items = viewModel.items
            if (!items.containsAll(feed.results)) {
                items.addAll(feed.results.toList())
                // Posts the same list instance the job keeps appending to, not a copy.
                viewModel.wallpapersLiveData.postValue(items)
            }
            viewModel.loading = false
            Log.d("pagination", "loadPagination second: false")
        } catch (e: Exception) {
            Log.d(viewModel.logTag, "loadPagination: " + e.message)
            viewModel.loading = false
        }
    }
}
