package selleria.animation.live.lockscreen.livewallpaper.retrofit.models

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Animation(
    val id: Int,
    val animation:String
): Serializable
