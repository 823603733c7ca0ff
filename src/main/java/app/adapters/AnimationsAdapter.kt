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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.nativead.NativeAd
import app.binding.AnimationItemBinding
import app.binding.LoadingItemBinding
import app.binding.NativeContainerItemBinding
import selleria.animation.live.lockscreen.livewallpaper.R
import selleria.animation.live.lockscreen.livewallpaper.activities.Animations
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel

/**
 * Mixed list adapter: Animation items render as thumbnails, Int entries mark native ad slots, and
 * any other entry shows the loading row.
 */
class AnimationsAdapter(@JvmField val viewModel: AnimationsViewModel, @JvmField val activity: Animations) :
    RecyclerView.Adapter<WallpapersViewHolder>() {
    
    /**
     * Holds Animation, Int and other entries side by side; view types and binding casts depend on
     * each entry's runtime type.
     */
    val animationsList = ArrayList<Any>()
    /**
     * One native ad is loaded once and then reused for every ad slot in this list.
     */
    var nativeAd: NativeAd? = null
    val nativeId by lazy { activity.getString(R.string.native_animations) }
    val nativeButtonColor by lazy { activity.getString(R.string.native_medium) }
    val nativeButtonTextColor by lazy { activity.getString(R.string.animation_native_ad) }
    val nativeDesign by lazy { activity.getString(R.string.native_scroll) }
    val nativeButtonRound by lazy { activity.resources.getBoolean(R.bool.native_animations) }

    override fun getItemCount(): Int {
        return animationsList.size
    }

    /**
     * These numbers must match the branches in onCreateViewHolder: 0 is the ad container, 1 is an
     * animation and 2 is the loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (animationsList[position]) {
            is Animation -> 1
            is Int -> 0
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: WallpapersViewHolder, position: Int) {
        try {
            // Runs before the item lookup, so it is reported even when binding later fails.
            viewModel.loadMoreIfNeeded(position)
            val item = animationsList[position]
            val isAnimation = item is Animation
            // The root id check guards the cast below against a holder inflated for a different
            // view type.
            if (isAnimation && holder.itemView.id == R.id.clAnimationRoot) {
                val binding = holder.binding as AnimationItemBinding
                android.util.Log.d("anim", "onBindViewHolder: ${(item as Animation).animation}")
                // Posting delays the load until layout has run, so the width and height passed to
                // the target are measured sizes rather than zero.
                binding.ivAnimation.post {
                    // A reused row cancels its earlier load first, so a late result of the previous
                    // item cannot land on it.
                    (binding.ivAnimation.tag as? CustomTarget<*>)?.let { Glide.with(activity.applicationContext).clear(it) }
                    binding.ivAnimation.tag = Glide.with(activity.applicationContext).asBitmap().load(Hosts.url("https://cdn.example/" + item.animation))
                        .placeholder(ContextCompat.getDrawable(activity, R.drawable.shape_placeholder))
                        .into(object : CustomTarget<Bitmap>(binding.ivAnimation.width, binding.ivAnimation.height) {

                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                binding.ivAnimation.background = BitmapDrawable(
                                    activity.resources, resource
                                )
                            }

                            // A cleared bitmap may be reused by Glide, so the background lets
                            // go of it.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                binding.ivAnimation.background = placeholder
                            }
                        })

                }
                holder.itemView.setOnClickListener(ClickHandler(1, this, item))

            } else if (item is Int && holder.itemView is FrameLayout) {
                val binding = holder.binding as NativeContainerItemBinding
                // The adapter position is checked because a recycled or detached holder can report
                // a position outside the list.
                if (holder.bindingAdapterPosition < animationsList.size && holder.bindingAdapterPosition >= 0) {
                    // The first ad slot that binds starts the load; later binds reuse the stored
                    // ad once the callback has set it.
                    if (nativeAd == null) {
                        NativeAdRenderer.loadShimmer(
                            binding.nativeContainerItem,
                            nativeId,
                            nativeDesign,
                            nativeButtonColor,
                            nativeButtonTextColor,
                            "animations",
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

                1 -> AnimationItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )

                else -> LoadingItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            }
        )
    }

    /**
     * The list is replaced in full and every row is rebound, since the old footer row now holds
     * an item of the next page.
     */
    fun updateItems(list: ArrayList<Any>, shouldRemoveAd: Boolean) {
        val size = animationsList.size
        val newSize = list.size - animationsList.size
        animationsList.clear()
        animationsList.addAll(list)
        notifyDataSetChanged()
        // When requested, the final entry is reported as changed after the insert, for example the
        // trailing loading or ad row.
        if (shouldRemoveAd) notifyItemChanged(animationsList.lastIndex)
    }

}
