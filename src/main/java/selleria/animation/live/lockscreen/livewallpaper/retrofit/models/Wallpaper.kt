package selleria.animation.live.lockscreen.livewallpaper.retrofit.models

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Wallpaper(
    val id: Int,
    val thumbnail: String,
    val wallpaper: String
): Serializable
