package app.adapters;

import android.content.Context;

import app.binding.SelectionItemBinding;

import app.nativead.AdLoader;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation;

/**
 * The meaning depends on kind. Kinds 0 and 1 load an animation into an image view, and any other
 * kind loads an ad. first and second must have the types the branch casts to, or run throws
 * ClassCastException.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public UiTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                AnimationViewHolder animationViewHolder = (AnimationViewHolder) obj2;
                Animation animation = (Animation) obj;
                ia.b_2.s(animationViewHolder, "$holder");
                ia.b_2.s(animation, "$animation");
                SelectionItemBinding binding = animationViewHolder.binding;
                StringBuilder sb = new StringBuilder();
                // The URL is the base with the model's animation path appended directly, with no
                // separator added.
                sb.append("https://cdn.example/");
                sb.append(animation.getAnimation());
                ((com.bumptech.glide.n_2) com.bumptech.glide.b_2.d(binding.image.getContext().getApplicationContext()).k()
                        .B(sb.toString())
                        .j(R.drawable.placeholder_animation)).z(binding.image);
                return;
            case 1:
                AnimationPreviewAdapter previewAdapter = (AnimationPreviewAdapter) obj2;
                AnimationItemViewHolder animationItemViewHolder = (AnimationItemViewHolder) obj;
                ia.b_2.s(previewAdapter, "this$0");
                ia.b_2.s(animationItemViewHolder, "$holder");
                StringBuilder sb2 = new StringBuilder();
                sb2.append("https://cdn.example/");
                // Reads the adapter's current item when the task runs, not when it was posted.
                sb2.append(previewAdapter.item.getAnimation());
                ((com.bumptech.glide.n_2) com.bumptech.glide.b_2.d(previewAdapter.context.getApplicationContext()).k()
                        .B(sb2.toString()).j(R.drawable.placeholder_animation))
                        .z(animationItemViewHolder.binding.image);
                return;
            default:
                // For this kind, the context comes first and the ad unit id second.
                Context context = (Context) obj2;
                String str = (String) obj;
                ia.b_2.s(context, "$mContext");
                ia.b_2.s(str, "$adUnitId");
                AdLoader.load(context, str);
                return;
        }
    }
}
