package selleria.animation.live.lockscreen.livewallpaper.retrofit.models

import androidx.annotation.Keep

/**
 * Either animation or wallpaper may be absent, so callers must handle null for both.
 */
@Keep
data class Theme(
    val animation: Animation?,
    val id: Int,
    val wallpaper: Wallpaper?
)
