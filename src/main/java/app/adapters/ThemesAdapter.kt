package app.adapters

import app.nativead.NativeAdRenderer
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import app.binding.ThemeAdItemBinding
import app.binding.ThemeItemBinding
import selleria.animation.live.lockscreen.livewallpaper.R
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Theme
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel

/**
 * The Int entries in themesList mark ad slots; every other non-Theme entry also maps to the ad
 * layout.
 */
class ThemesAdapter(@JvmField val viewModel: ThemesViewModel) :
    RecyclerView.Adapter<ThemesViewHolder>() {

    @JvmField
    val themesList = ArrayList<Any>()
    /**
     * Assigned in onCreateViewHolder, so the lazy ad values below must not be read before the
     * first holder exists.
     */
    lateinit var context: Context
    var nativeAd: NativeAd? = null
    val nativeId by lazy { context.getString(R.string.native_themes) }
    val nativeButtonColor by lazy { context.getString(R.string.native_extra_small) }
    val nativeButtonTextColor by lazy { context.getString(R.string.theme_native_ad) }
    val nativeButtonRound by lazy { context.resources.getBoolean(R.bool.native_themes) }

    override fun getItemCount(): Int {
        return themesList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (themesList[position]) {
            is Theme -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: ThemesViewHolder, position: Int) {
        viewModel.loadMoreIfNeeded(position)
        val item = themesList[position]
        val isTheme = item is Theme
        // The root id check stops an ad holder from being cast to ThemeItemBinding.
        if (isTheme && holder.itemView.id == R.id.clItemThemeRoot) {
            val binding = holder.binding as ThemeItemBinding
            // The final argument selects what the runnable loads, with 0 for the wallpaper view
            // and 1 for the animation view. Posting it waits for layout to run.
            binding.ivWallpaper.post(
                ThemeBindRunnable(
                    binding, item, 0
                )
            )
            Log.d("adapter", "Position: ${holder.bindingAdapterPosition}")
            Log.d("adapter", "theme: $item")
            Log.d("adapter", "Wallpaper: ${(item as Theme).wallpaper?.wallpaper}")
            Log.d("adapter", "Animation: ${item.animation?.animation}")
            binding.ivAnimation.post(
                ThemeBindRunnable(
                    binding, item, 1
                )
            )
            // A theme with no stored record is shown as not favorite.
            val isFav = viewModel.getTheme(item.id)
            val ivFav = binding.ivFav
            (if (isFav != null && isFav.isFavorite) Glide.with(ivFav.context.applicationContext)
                .load(ResourcesCompat.getDrawable(ivFav.context.resources, R.drawable.ic_favorite, null))
            else Glide.with(ivFav.context.applicationContext).load(ResourcesCompat.getDrawable(ivFav.context.resources,
                R.drawable.ic_un_favorite, null))).override(ivFav.width, ivFav.height).into(ivFav)
            ivFav.setOnClickListener(
                ItemClickListener(
                    this, item, binding, holder, 3
                )
            )
        } else if (item is Int && holder.itemView.id == R.id.clAdRoot) {
            val binding = holder.binding as ThemeAdItemBinding
            // Skips the ad work when the holder's reported position falls outside the list.
            if (holder.bindingAdapterPosition < themesList.size && holder.bindingAdapterPosition >= 0) {
                if (nativeAd == null) {
                    NativeAdRenderer.loadShimmer(
                        binding.frameNative,
                        nativeId,
                        "scroll",
                        nativeButtonColor,
                        nativeButtonTextColor,
                        "themes",
                        nativeButtonRound
                    ) { ad -> nativeAd = ad }
                } else {
                    NativeAdRenderer.bindNativeAd(
                        "scroll",
                        nativeAd!!,
                        binding.frameNative,
                        nativeButtonColor,
                        nativeButtonTextColor,
                        nativeButtonRound
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemesViewHolder {
        // Updated on every inflate, but the lazy ad values keep whatever context was present on
        // their first read.
        context = parent.context
        return ThemesViewHolder(
            when (viewType) {
                1 -> ThemeItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )

                else -> ThemeAdItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            }
        )
    }
}
