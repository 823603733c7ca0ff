package app.pagination

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel

class ThemesPaginationJob(val viewModel: ThemesViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        Log.d(viewModel.logTag, "Pagination Requested")
        // A null next URL ends pagination.
        val url = viewModel.nextPageUrl ?: return

        // Drops overlapping calls; loading is cleared on every path, so a failure doesn't block
        // later pages.
        if (viewModel.loading) return
        viewModel.loading = true

        try {
            // Pages are cached by the URL they were requested with
            val feed = ThemesViewModel.cache[url]
                ?: fetchThemesPage(viewModel.repository, viewModel.page)
            viewModel.page++
            ThemesViewModel.cache[viewModel.nextPageUrl!!] = feed
            viewModel.nextPageUrl = feed.next

            val items = viewModel.items

            if (!items.containsAll(feed.results)) {
                // Only themes with both a wallpaper and an animation are kept.
                items.addAll(feed.results.filter { theme ->
                    theme.wallpaper != null && theme.animation != null
                })
                viewModel.themesLiveData.postValue(items.toMutableList())
            }

            viewModel.loading = false
        } catch (e: Exception) {
            Log.d(viewModel.logTag, "loadPagination: " + e.message)
            viewModel.loading = false
        }
    }
}
