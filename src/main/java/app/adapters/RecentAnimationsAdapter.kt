package app.adapters

import api.Hosts
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.ViewClickListener
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import app.nativead.NativeAdRenderer
import selleria.animation.live.lockscreen.livewallpaper.R
import selleria.animation.live.lockscreen.livewallpaper.activities.Recent
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseAnimation
import app.binding.AnimationItemBinding
import app.binding.NativeContainerItemBinding
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel

/**
 * Lists recent animations mixed with native ad slots. A DatabaseAnimation item renders as an
 * animation card; an Int item renders as an ad container.
 */
class RecentAnimationsAdapter(
    @JvmField val viewModel: AnimationsViewModel,
    @JvmField val activity: Recent
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val animationsList: ArrayList<Any> = arrayListOf()
    /**
     * One loaded ad is kept per adapter and shown again in every ad slot, so scrolling does not
     * request a new ad for each slot.
     */
    var nativeAd: NativeAd? = null

    val nativeId by lazy { RecentNativeAdLambda(this, 4).readSetting() }
    val nativeDesign by lazy { RecentNativeAdLambda(this, 3).readSetting() }
    val nativeButtonColor by lazy { RecentNativeAdLambda(this, 0).readSetting() }
    val nativeButtonTextColor by lazy { RecentNativeAdLambda(this, 2).readSetting() }
    val nativeButtonRound by lazy { (RecentNativeAdLambda(this, 1).invoke() as com.google.firebase.remoteconfig.FirebaseRemoteConfigValue).asBoolean() }
    override fun getItemViewType(position: Int): Int {
        // View type 1 is an animation and 0 is an ad slot. onCreateViewHolder relies on the same
        // numbering, so both must change together.
        val type = if (animationsList[position] is DatabaseAnimation) 1 else 0
        return type
    }
    override fun getItemCount(): Int {
        return animationsList.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recentHolder = holder as RecentViewHolder
        viewModel.loadMoreIfNeeded(position)
        val item = animationsList[position]
        val binding = recentHolder.binding
        val itemView = recentHolder.itemView
        // The root id check ensures the view holder was inflated from the animation layout before
        // its binding is cast.
        if (item is DatabaseAnimation && itemView.id == R.id.clAnimationRoot) {
            binding as AnimationItemBinding
            Log.d("anim", "onBindViewHolder: ${item.animationUrl}")
            // Load once the view has been laid out
            binding.ivAnimation.post {
                Glide.with(activity).load(Hosts.url("https://cdn.example/" + item.animationUrl)).into(binding.ivAnimation)
            }
            itemView.setOnClickListener(
                ViewClickListener(
                    this, recentHolder,
                    item, 3
                )
            )
        } else if (item is Int && itemView is FrameLayout) {
            binding as NativeContainerItemBinding
            // bindingAdapterPosition is -1 (NO_POSITION) when the holder is detached or an update
            // is pending, and indexing the list with it would be out of range.
            if (recentHolder.bindingAdapterPosition < animationsList.size && recentHolder.bindingAdapterPosition >= 0) {
                val container = binding.nativeContainerItem
                // Until the load callback stores an ad, each ad slot bound in the meantime starts
                // its own load.
                if (nativeAd == null) {
                    NativeAdRenderer.loadShimmer(
                        container,
                        nativeId,
                        nativeDesign,
                        nativeButtonColor,
                        nativeButtonTextColor,
                        "recent_animations",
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
        val binding = if (viewType == 1) {
            AnimationItemBinding.inflate(layoutInflater, parent, false)
        } else {
            NativeContainerItemBinding.inflate(layoutInflater, parent, false)
        }
        return RecentViewHolder(binding)
    }
}
