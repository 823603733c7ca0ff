package selleria.animation.live.lockscreen.livewallpaper.retrofit.models

import androidx.annotation.Keep

/**
 * Field names must match the JSON keys exactly; total_data keeps the underscore for that reason.
 * Untyped Any fields accept any JSON shape.
 */
@Keep
data class AnimationParent(
    val message: Any,
    val next: String?,
    val pagination: Int,
    val previous: Any,
    val results: List<Animation>,
    val total_data: Int
)
