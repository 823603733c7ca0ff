package selleria.animation.live.lockscreen.livewallpaper.retrofit.models

import androidx.annotation.Keep

/**
 * Same paging envelope as ThemeParent; results holds one page of wallpapers, total_data the
 * overall count.
 */
@Keep
data class WallpaperParent(
    val message: Any,
    val next: String?,
    val pagination: Int,
    val previous: Any,
    val results: List<Wallpaper>,
    val total_data: Int
)
