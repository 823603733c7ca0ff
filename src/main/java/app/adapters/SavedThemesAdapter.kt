package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.InjectableActivity
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import app.nativead.NativeAdRenderer
import selleria.animation.live.lockscreen.livewallpaper.R
import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme
import app.binding.ThemeAdItemBinding
import app.binding.ThemeItemBinding
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel

/**
 * Shows theme cards mixed with native ad slots, both for the favorites screen and for the other
 * screen that uses it.
 */
class SavedThemesAdapter(
   @JvmField val viewModel: ThemesViewModel,
   @JvmField val activity: InjectableActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Once the load callback fills this in, every later ad slot binds this same ad instead of
     * loading a new one.
     */
    var nativeAd: NativeAd? = null
    /**
     * This holds DatabaseTheme items and Int ad markers. Any other element gets the ad view type
     * but binds nothing.
     */
    val themesList: ArrayList<Any> = arrayListOf()

    /**
     * Each value is read once on first access and then kept for the adapter's lifetime.
     */
    val nativeId by lazy { NativeAdConfig(this, 4).stringValue() }
    val nativeButtonColor by lazy { NativeAdConfig(this, 0).stringValue() }
    val nativeButtonTextColor by lazy { NativeAdConfig(this, 2).stringValue() }
    /**
     * The result is cast to Boolean, so a non-Boolean value throws on first access.
     */
    val nativeButtonRound by lazy { NativeAdConfig(this, 1).invoke() as Boolean }

    override fun getItemViewType(position: Int): Int {
        // Type 1 means a DatabaseTheme and 0 means an ad slot. This must agree with
        // onCreateViewHolder.
        val type = if (themesList[position] is DatabaseTheme) 1 else 0
        return type
    }
    override fun getItemCount(): Int {
        val size = themesList.size
        return size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only makes FavoritesViewHolder, so this cast holds for both view
        // types.
        val themeHolder = holder as FavoritesViewHolder
        // This runs before the type check, so ad rows pass their position too.
        viewModel.loadMoreIfNeeded(position)
        val item = themesList[position]
        val context = activity
        val binding = themeHolder.binding
        val itemView = themeHolder.itemView
        // Both checks must pass before the cast below; an item whose type does not match the
        // holder's layout binds nothing.
        if (item is DatabaseTheme && itemView.id == R.id.clItemThemeRoot) {
            binding as ThemeItemBinding
            // The last argument picks which image the runnable loads: 0 for the wallpaper and 1
            // for the animation. Posting runs it after the view has been laid out.
            binding.ivWallpaper.post(ImageLoadRunnable(this, item, binding, 0))
            binding.ivAnimation.post(ImageLoadRunnable(this, item, binding, 1))
            val favorite = item.isFavorite
            val ivFav = binding.ivFav
            // The application context keeps this request from being tied to the activity's
            // lifecycle.
            val requestManager = Glide.with(context.applicationContext)
            val favImage = if (favorite) {
                ResourcesCompat.getDrawable(ivFav.context.resources, R.drawable.ic_favorite, null)
            } else {
                ResourcesCompat.getDrawable(ivFav.context.resources, R.drawable.ic_un_favorite, null)
            }
            requestManager.load(favImage).into(ivFav)
            // Setting the listener on every bind replaces the one left from the holder's previous
            // item.
            ivFav.setOnClickListener(ItemClickListener(this, item, binding, themeHolder, 1))

        } else if (item is Int && itemView.id == R.id.clAdRoot) {
            binding as ThemeAdItemBinding
            val frame = binding.frameNative
            // This guards against NO_POSITION (-1) and against a stale position after the list has
            // shrunk.
            if (themeHolder.bindingAdapterPosition < themesList.size && themeHolder.bindingAdapterPosition >= 0) {
                // nativeAd is a mutable property, so it is read once into a local for the null
                // check to smart-cast.
                val ad = nativeAd
                if (ad == null) {
                    // Until an ad arrives, each ad slot bound starts its own load. Each callback
                    // overwrites nativeAd, so the last one to finish is the ad reused.
                    NativeAdRenderer.loadShimmer(
                        frame,
                        nativeId,
                        "scroll",
                        nativeButtonColor,
                        nativeButtonTextColor,
                        if (context is Favorites) "favorites_themes" else "recent_themes",
                        nativeButtonRound
                    ) { nativeAd = it }
                } else {
                    // Reuse the native ad that was already loaded
                    NativeAdRenderer.bindNativeAd("scroll", ad, frame, nativeButtonColor, nativeButtonTextColor, nativeButtonRound)
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only viewType 1 gets the theme layout; every other value gets the ad layout.
        val binding = if (viewType == 1) {
            ThemeItemBinding.inflate(layoutInflater, parent, false)
        } else {
            ThemeAdItemBinding.inflate(layoutInflater, parent, false)
        }
        return FavoritesViewHolder(binding)
    }
    /**
     * The whole list is replaced, so a full refresh is needed. Passing an empty list clears both
     * the themes and the ad slots.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setThemes(themeList: List<Any>) {
        // The elements are copied, so later changes to the caller's list do not reach the adapter.
        themesList.clear()
        themesList.addAll(themeList)
        notifyDataSetChanged()
    }
}
