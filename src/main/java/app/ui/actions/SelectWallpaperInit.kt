package app.ui.actions

import app.adapters.SelectWallpaperAdapter
import app.binding.SelectWallpaperBinding
import selleria.animation.live.lockscreen.livewallpaper.activities.SelectWallpaper
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation

// Lazy initializers of SelectWallpaper, picked by index (the mirror of SelectAnimationInitializer)
class SelectWallpaperInit(
    private val activity: SelectWallpaper,
    private val index: Int
) : Function0<Any?> {

    /**
     * Index 0 builds the adapter, 1 reads the "animation" extra, 2 inflates the binding, and any
     * other index reads "from" with an "animations" default.
     */
    override fun invoke(): Any? =
        when (index) {
            // The cast throws when animation.value is null or is not an Animation, so this index
            // needs that value set first.
            0 -> SelectWallpaperAdapter(activity.getWallpapersViewModel(), activity.animation.value as Animation, activity)
            // A missing "animation" extra yields null, and the non-null cast then throws.
            1 -> activity.intent.getSerializableExtra("animation") as Animation
            2 -> SelectWallpaperBinding.inflate(activity.layoutInflater)
            else -> activity.intent.getStringExtra("from") ?: "animations"
        }
}
