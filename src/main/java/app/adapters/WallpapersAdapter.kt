package app.adapters

import api.Hosts
import app.ui.actions.ClickHandler
import app.nativead.NativeAdRenderer
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.nativead.NativeAd
import app.binding.WallpaperItemBinding
import app.binding.LoadingItemBinding
import app.binding.NativeContainerItemBinding
import selleria.animation.live.lockscreen.livewallpaper.R
import selleria.animation.live.lockscreen.livewallpaper.activities.Wallpapers
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel

/**
 * Paged wallpaper list that mixes Wallpaper items, Int ad markers and loading rows.
 */
class WallpapersAdapter(
    @JvmField val viewModel: WallpapersViewModel, @JvmField val activity: Wallpapers
) : RecyclerView.Adapter<WallpapersViewHolder>() {

    val wallpapersList = ArrayList<Any>()
    var nativeAd: NativeAd? = null
    val nativeId by lazy { WallpapersNativeAdLambda(this, 4).readSetting() }
    val nativeButtonColor by lazy { WallpapersNativeAdLambda(this, 0).readSetting() }
    val nativeButtonTextColor by lazy { WallpapersNativeAdLambda(this, 2).readSetting() }
    val nativeDesign by lazy { WallpapersNativeAdLambda(this, 3).readSetting() }
    val nativeButtonRound by lazy { (WallpapersNativeAdLambda(this, 1).invoke() as com.google.firebase.remoteconfig.FirebaseRemoteConfigValue).asBoolean() }

    override fun getItemCount(): Int {
        return wallpapersList.size
    }

    /**
     * Any exception during binding, such as a bad cast or a missing index, is swallowed, and the
     * row is left as it was.
     */
    override fun onBindViewHolder(holder: WallpapersViewHolder, position: Int) {
        try {
            val item = wallpapersList[position]
            viewModel.loadMoreIfNeeded(position)
            val isWallpaper = item is Wallpaper
            if (isWallpaper && holder.itemView.id == R.id.clWallpaperRoot) {
                val binding = holder.binding as WallpaperItemBinding
                val ivFav = binding.ivFav
                android.util.Log.d("url", "onBindViewHolder: ${(item as Wallpaper).wallpaper}")
                // Waiting until layout has run gives the bitmap target real view dimensions.
                binding.ivWallpaper.post {
                    // A reused row cancels its earlier load first, so a late result of the previous
                    // item cannot land on it.
                    (binding.ivWallpaper.tag as? CustomTarget<*>)?.let { Glide.with(activity.applicationContext).clear(it) }
                    binding.ivWallpaper.tag = Glide.with(activity.applicationContext).asBitmap().load(Hosts.url("https://wallpapers.example/" + item.wallpaper))
                        .placeholder(ContextCompat.getDrawable(activity, R.drawable.shape_placeholder))
                        .into(object : CustomTarget<Bitmap>(
                            binding.ivWallpaper.width, binding.ivWallpaper.height
                        ) {

                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                binding.ivWallpaper.background = BitmapDrawable(
                                    activity.resources, resource
                                )
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                binding.ivWallpaper.background = placeholder
                            }
                        })
                }
                // A wallpaper that is missing from the database is treated as not favorite.
                val isFav = viewModel.getWallpaper(item.id)
                (if (isFav != null && isFav.isFavorite) Glide.with(activity.applicationContext)
                    .load(ResourcesCompat.getDrawable(ivFav.context.resources, R.drawable.ic_favorite, null))
                else Glide.with(activity.applicationContext).load(
                    ResourcesCompat.getDrawable(
                        ivFav.context.resources, R.drawable.ic_un_favorite, null
                    )
                )).into(ivFav)

                // The favorite icon and the row itself use separate handlers, with codes 4 and 5,
                // so a tap on the icon does not open the item.
                ivFav.setOnClickListener(
                    ItemClickListener(
                        this, item, binding, holder, 4
                    )
                )

                holder.itemView.setOnClickListener(
                    ClickHandler(
                        5, this, item
                    )
                )

            } else if (item is Int && holder.itemView is FrameLayout) {
                val binding = holder.binding as NativeContainerItemBinding
                // A stale holder position skips the ad load or show entirely.
                if (holder.bindingAdapterPosition < wallpapersList.size && holder.bindingAdapterPosition >= 0) {
                    // The callback saves the loaded ad so that later ad slots reuse it instead of
                    // loading again.
                    if (nativeAd == null) {
                        NativeAdRenderer.loadShimmer(
                            binding.nativeContainerItem,
                            nativeId,
                            nativeDesign,
                            nativeButtonColor,
                            nativeButtonTextColor,
                            "wallpapers",
                            nativeButtonRound
                        ) { ad -> nativeAd = ad }
                    } else {
                        NativeAdRenderer.bindNativeAd(
                            nativeDesign,
                            nativeAd!!,
                            binding.nativeContainerItem,
                            nativeButtonColor,
                            nativeButtonTextColor,
                            nativeButtonRound
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Binding errors are ignored
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpapersViewHolder {

        return WallpapersViewHolder(
            when (viewType) {
                0 -> NativeContainerItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )

                1 -> WallpaperItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )

                else -> LoadingItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            }
        )
    }

    /**
     * These values must stay in sync with onCreateViewHolder: 0 is an ad, 1 is a wallpaper and 2
     * is the loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (wallpapersList[position]) {
            is Wallpaper -> {
                1
            }

            is Int -> {
                0
            }

            else -> {
                2
            }
        }
    }

    /**
     * The list is replaced in full and every row is rebound, since the old footer row now holds
     * an item of the next page.
     */
    fun updateItems(list: ArrayList<Any>, shouldRemoveAd: Boolean) {
        val size = wallpapersList.size
        val newSize = list.size - wallpapersList.size
        wallpapersList.clear()
        wallpapersList.addAll(list)
        notifyDataSetChanged()
        if (shouldRemoveAd) notifyItemChanged(wallpapersList.lastIndex)
    }

}
