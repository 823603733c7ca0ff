package selleria.animation.live.lockscreen.livewallpaper.retrofit.models

import androidx.annotation.Keep

/**
 * next is non-null String here, unlike AnimationParent, so a null value can surprise Kotlin
 * callers.
 */
@Keep
data class ThemeParent(
    val message: Any,
    val next: String,
    val pagination: Int,
    val previous: Any,
    val results: List<Theme>,
    val total_data: Int
)
