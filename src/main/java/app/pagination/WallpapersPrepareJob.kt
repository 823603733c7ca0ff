package app.pagination

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel

class WallpapersPrepareJob(val viewModel: WallpapersViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /**
     * page is reset to 1 before the fetch, so a failure leaves it at 1. Any exception, fetch
     * errors included, is only logged.
     */
    suspend fun invokeSuspend() {
        try {
            viewModel.page = 1

            val key = "wallpapers"
            // A cached feed skips the fetch, but page still advances to 2.
            val feed = WallpapersViewModel.cache[key]
                ?: fetchWallpapersPage(viewModel.repository, viewModel.page)
            viewModel.page++

            WallpapersViewModel.cache[key] = feed

            val items = viewModel.items
            items.addAll(feed.results.toList())
            // LiveData.setValue must run on the main thread. Observers get a copy, not the items
            // list itself.
            viewModel.wallpapersLiveData.setValue(items.toMutableList())
            viewModel.nextPageUrl = feed.next
        } catch (e: Exception) {
            Log.d(viewModel.logTag, "prepareToLoadWallpapers: " + e.message)
        }
    }
}
