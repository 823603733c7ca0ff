package app.adapters

import api.Hosts
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.InjectableActivity
import app.ui.actions.ViewClickListener
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import app.nativead.NativeAdRenderer
import selleria.animation.live.lockscreen.livewallpaper.R
import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper
import app.binding.WallpaperItemBinding
import app.binding.NativeContainerItemBinding
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel

/**
 * Shows wallpaper cards with a favorite toggle, mixed with native ad slots marked by Int entries.
 */
class SavedWallpapersAdapter(
    @JvmField val viewModel: WallpapersViewModel,
    @JvmField val activity: InjectableActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A single ad is shared across all ad slots. It stays null until the first load callback
     * delivers one.
     */
    var nativeAd: NativeAd? = null
    /**
     * This holds DatabaseWallpaper items and Int ad markers. Any other element gets the ad view
     * type and binds nothing.
     */
    @JvmField val wallpapersList: ArrayList<Any> = arrayListOf()

    /**
     * Each value is read once on first access and then kept for the adapter's lifetime.
     */
    val nativeId by lazy { NativeAdDesignConfig(this, 4).stringValue() }
    val nativeDesign by lazy { NativeAdDesignConfig(this, 3).stringValue() }
    val nativeButtonColor by lazy { NativeAdDesignConfig(this, 0).stringValue() }
    val nativeButtonTextColor by lazy { NativeAdDesignConfig(this, 2).stringValue() }
    /**
     * The result is cast to Boolean, so a non-Boolean value throws on first access.
     */
    val nativeButtonRound by lazy { NativeAdDesignConfig(this, 1).invoke() as Boolean }
    override fun getItemViewType(position: Int): Int {
        // Type 1 is a wallpaper and 0 is an ad slot. onCreateViewHolder inflates layouts according
        // to this split.
        return if (wallpapersList[position] is DatabaseWallpaper) 1 else 0
    }
    override fun getItemCount(): Int {
        return wallpapersList.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only makes WallpaperViewHolder, so this cast holds for both view
        // types.
        val wallpaperHolder = holder as WallpaperViewHolder
        val item = wallpapersList[position]
        // This runs for every bound position, ad rows included.
        viewModel.loadMoreIfNeeded(position)
        val context = activity
        val binding = wallpaperHolder.binding
        val view = wallpaperHolder.itemView
        // Checking the root id makes sure the holder has the wallpaper layout before
        // WallpaperItemBinding is cast.
        if (item is DatabaseWallpaper && view.id == R.id.clWallpaperRoot) {
            binding as WallpaperItemBinding
            // This logs on every bind, including each rebind while scrolling.
            Log.d("wallpaper", "onBindViewHolder: ${item.wallpaperUrl}")
            // Load once the view has been laid out
            binding.ivWallpaper.post {
                // Glide is tied to the activity here, so this load stops with the activity.
                // Hosts.url swaps in the content.server host when that property is set.
                Glide.with(context).load(Hosts.url("https://wallpapers.example/" + item.wallpaperUrl)).into(binding.ivWallpaper)
            }
            val favorite = item.isFavorite
            val ivFav = binding.ivFav
            val requestManager = Glide.with(context.applicationContext)
            val favImage = if (favorite) {
                ResourcesCompat.getDrawable(ivFav.context.resources, R.drawable.ic_favorite, null)
            } else {
                ResourcesCompat.getDrawable(ivFav.context.resources, R.drawable.ic_un_favorite, null)
            }
            // The drawable is loaded through Glide into the same view, so the new icon replaces
            // any request still pending on that recycled view.
            requestManager.load(favImage).into(ivFav)
            // The trailing argument tells the listener the item kind (2 here and 1 in the themes
            // adapter). ViewClickListener similarly takes 4 here and 3 for animations.
            ivFav.setOnClickListener(ItemClickListener(this, item, binding, wallpaperHolder, 2))
            // A new listener on each bind replaces the one left from the holder's previous item.
            val itemClickListener = ViewClickListener(
                this, wallpaperHolder,
                item, 4
            )
            view.setOnClickListener(itemClickListener)
        } else if (item is Int && view is FrameLayout) {
            binding as NativeContainerItemBinding
            // The bounds check skips holders that are detached (position -1) or that point past
            // the current list size.
            if (wallpaperHolder.bindingAdapterPosition < wallpapersList.size && wallpaperHolder.bindingAdapterPosition >= 0) {
                val container = binding.nativeContainerItem
                // Each slot bound before the first ad arrives starts its own load, and whichever
                // callback runs last leaves its ad in nativeAd.
                if (nativeAd == null) {
                    NativeAdRenderer.loadShimmer(
                        container,
                        nativeId,
                        nativeDesign,
                        nativeButtonColor,
                        nativeButtonTextColor,
                        if (context is Favorites) "favorites_wallpapers" else "recent_wallpapers",
                        nativeButtonRound
                    ) { nativeAd = it }
                } else {
                    // Reuse the native ad that was already loaded
                    NativeAdRenderer.bindNativeAd(nativeDesign, nativeAd!!, container, nativeButtonColor, nativeButtonTextColor, nativeButtonRound)
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only viewType 1 gets the wallpaper layout; every other value gets the native container.
        val binding = if (viewType == 1) {
            WallpaperItemBinding.inflate(layoutInflater, parent, false)
        } else {
            NativeContainerItemBinding.inflate(layoutInflater, parent, false)
        }
        return WallpaperViewHolder(binding)
    }
}
