package selleria.animation.live.lockscreen.livewallpaper.retrofit.models

import androidx.annotation.Keep

/**
 * next is the URL of the next page, null on the last page.
 */
@Keep
data class ThemeParent(
    val message: Any,
    val next: String?,
    val pagination: Int,
    val previous: Any,
    val results: List<Theme>,
    val total_data: Int
)
