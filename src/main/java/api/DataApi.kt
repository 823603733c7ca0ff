package api

import retrofit2.http.GET
import retrofit2.http.Query
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.AnimationParent
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.ThemeParent
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.WallpaperParent

/**
 * The content server: three lists, each paged by number from 1.
 */
interface DataApi {
    /**
     * Retrofit puts the page number in the query string, so page 2 requests animations/?page=2.
     */
    @GET("animations/")
    suspend fun getAnimations(@Query("page") page: Int): AnimationParent

    @GET("themes/")
    suspend fun getThemes(@Query("page") page: Int): ThemeParent

    @GET("wallpapers/")
    suspend fun getWallpapers(@Query("page") page: Int): WallpaperParent
}
