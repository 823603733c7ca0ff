package app.ui.actions

import app.adapters.SelectAnimationAdapter
import app.binding.SelectAnimationBinding
import selleria.animation.live.lockscreen.livewallpaper.activities.SelectAnimation
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper

// Lazy initializers of SelectAnimation, picked by index
class SelectAnimationInitializer(
    private val activity: SelectAnimation,
    private val index: Int
) : Function0<Any?> {

    /**
     * Index 0 builds the adapter, 1 inflates the binding, 2 reads "from" with a "wallpapers"
     * default, and any other index reads the "wallpaper" extra, casting it to Wallpaper.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> SelectAnimationAdapter(activity.getAnimationsViewModel(), activity.wallpaper.value as Wallpaper, activity)
            1 -> SelectAnimationBinding.inflate(activity.layoutInflater)
            2 -> activity.intent.getStringExtra("from") ?: "wallpapers"
            else -> activity.intent.getSerializableExtra("wallpaper") as Wallpaper
        }
}
