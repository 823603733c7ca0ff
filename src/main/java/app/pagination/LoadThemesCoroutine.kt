package app.pagination

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel

class LoadThemesCoroutine(val viewModel: ThemesViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        try {
            viewModel.page = 1

            // The first page is cached under a fixed key, so repeat loads reuse it instead of
            // fetching.
            val key = "themes"
            val feed = ThemesViewModel.cache[key]
                ?: fetchThemesPage(viewModel.repository, viewModel.page)
            viewModel.page++
            ThemesViewModel.cache[key] = feed
            val items = viewModel.items

            items.addAll(feed.results.filter { theme ->
                theme.wallpaper != null && theme.animation != null
            })
            viewModel.themesLiveData.setValue(items.toMutableList())
            // Set last, so a failed fetch leaves the previous next URL in place.
            viewModel.nextPageUrl = feed.next
        } catch (e: Exception) {
            Log.d(viewModel.logTag, "prepareToLoadThemes: " + e.message)
        }
    }
}
