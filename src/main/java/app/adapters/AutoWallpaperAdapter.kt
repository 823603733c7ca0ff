package app.adapters

import api.Hosts
import app.ui.actions.ViewClickListener
import app.nativead.NativeAdRenderer
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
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
import app.binding.NativeContainerItemBinding
import selleria.animation.live.lockscreen.livewallpaper.R
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel
import callbacks.BindingHost

/**
 * Multi-select wallpaper grid: the favorite icon is hidden and each Wallpaper item shows a
 * checkbox instead. Ad slots use the native container.
 */
class AutoWallpaperAdapter(
    @JvmField val viewModel: WallpapersViewModel,
    @JvmField val prefs: SharedPreferences?,
    @JvmField val prefsEditor: SharedPreferences.Editor?,
    @JvmField val context: AutoWallpaperChanger,
    @JvmField val changer: BindingHost,
) : RecyclerView.Adapter<AutoChangerViewHolder>() {
    @JvmField val wallpapersList = ArrayList<Any>()

    /**
     * Selection relies on Wallpaper equality, so re-fetched but equal objects remain selected.
     */
    val selectedWallpapers by lazy { @Suppress("UNCHECKED_CAST") (AutoChangerNativeAdLambda(this, 5).invoke() as ArrayList<Wallpaper>) }
    var nativeAd: NativeAd? = null
    val nativeId by lazy { AutoChangerNativeAdLambda(this, 4).readSetting() }
    val nativeButtonColor by lazy { AutoChangerNativeAdLambda(this, 0).readSetting() }
    val nativeButtonTextColor by lazy { AutoChangerNativeAdLambda(this, 2).readSetting() }
    val nativeDesign by lazy { AutoChangerNativeAdLambda(this, 3).readSetting() }
    val nativeButtonRound by lazy { (AutoChangerNativeAdLambda(this, 1).invoke() as com.google.firebase.remoteconfig.FirebaseRemoteConfigValue).asBoolean() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoChangerViewHolder {

        return AutoChangerViewHolder(
            when (viewType) {
                1 -> WallpaperItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )

                else -> NativeContainerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            }
        )
    }

    override fun getItemCount(): Int {
        return wallpapersList.size
    }

    override fun onBindViewHolder(holder: AutoChangerViewHolder, position: Int) {
        val item = wallpapersList[position]
        viewModel.loadMoreIfNeeded(position)
        val isWallpaper = item is Wallpaper
        if (isWallpaper && holder.itemView.id == R.id.clWallpaperRoot) {
            val binding = holder.binding as WallpaperItemBinding
            // This layout is shared with the plain wallpaper list, so the favorite icon has to be
            // hidden and the checkbox shown on every bind.
            binding.ivFav.visibility = View.GONE
            val ivCheckBox = binding.ivCheckbox
            ivCheckBox.visibility = View.VISIBLE
            android.util.Log.d("url", "onBindViewHolder: ${(item as Wallpaper).wallpaper}")
            binding.ivWallpaper.post {
                // A reused row cancels its earlier load first, so a late result of the previous
                // item cannot land on it.
                (binding.ivWallpaper.tag as? CustomTarget<*>)?.let { Glide.with(context.applicationContext).clear(it) }
                binding.ivWallpaper.tag = Glide.with(context.applicationContext).asBitmap().load(Hosts.url("https://wallpapers.example/" + item.wallpaper))
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.shape_placeholder))
                    .into(object : CustomTarget<Bitmap>(
                        binding.ivWallpaper.width, binding.ivWallpaper.height
                    ) {

                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            binding.ivWallpaper.background = BitmapDrawable(
                                context.resources, resource
                            )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding.ivWallpaper.background = placeholder
                        }
                    })

            }
            // The checkbox state is redrawn on every bind, so a recycled view never keeps the
            // previous item's mark.
            val bitmap = if (!selectedWallpapers.contains(item)) {
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_unfill_checkbox, null)
            } else {
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_filled_checkbox, null)
            }
            Glide.with(context.applicationContext).load(bitmap).into(ivCheckBox)
            // Tapping the checkbox and tapping the whole item are wired to separate handlers, with
            // the action codes 2 and 0.
            ivCheckBox.setOnClickListener(ViewClickListener(this, item, binding, 2))
            holder.itemView.setOnClickListener(ItemClickListener(this, item, binding, holder, 0))
        } else if (item is Int && holder.itemView is FrameLayout) {
            val binding = holder.binding as NativeContainerItemBinding
            // Ad work runs only while the holder maps to a real list position.
            if (holder.bindingAdapterPosition < wallpapersList.size && holder.bindingAdapterPosition >= 0) {
                if (nativeAd == null) {
                    NativeAdRenderer.loadShimmer(
                        binding.nativeContainerItem,
                        nativeId,
                        nativeDesign,
                        nativeButtonColor,
                        nativeButtonTextColor,
                        "auto_changer",
                        nativeButtonRound
                    ) { ad -> nativeAd = ad as? NativeAd; Unit }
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
    }

    /**
     * Only the row types 1 and 0 exist here, and every non-Wallpaper entry becomes an ad
     * container.
     */
    override fun getItemViewType(position: Int): Int =
        when (wallpapersList[position]) {
            is Wallpaper -> {
                1
            }

            else -> {
                0
            }
        }
}
