package app.adapters;

import app.binding.SelectionItemBinding;

import com.bumptech.glide.Glide;

import api.Hosts;

import kotlin.jvm.internal.Intrinsics;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation;

/**
 * Kind 0 loads an animation into a selection cell's image view. first and second must have the
 * types the branch casts to, or run throws ClassCastException.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public UiTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                AnimationViewHolder animationViewHolder = (AnimationViewHolder) first;
                Animation animation = (Animation) second;
                Intrinsics.checkNotNullParameter(animationViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(animation, "$animation");
                SelectionItemBinding binding = animationViewHolder.binding;
                // The URL is the base with the model's animation path appended directly, with no
                // separator added.
                Glide.with(binding.ivAnimation.getContext().getApplicationContext()).asGif()
                        .load(Hosts.url("https://cdn.example/" + animation.getAnimation()))
                        .placeholder(R.drawable.placeholder_animation).into(binding.ivAnimation);
                return;
        }
    }
}
