package app.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import api.Hosts;

import app.binding.ThemeItemBinding;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Theme;

/**
 * Loads one image of a remote theme into its page once the page is laid out: kind 0 the wallpaper,
 * anything else the animation.
 */
public final class ThemeBindRunnable implements Runnable {
    public final ThemeItemBinding binding;
    public final Object theme;
    public final int kind;

    public ThemeBindRunnable(ThemeItemBinding binding, Object theme, int kind) {
        this.binding = binding;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The field is typed Object, so a value that is not a Theme throws here.
        Theme theme = (Theme) this.theme;
        if (kind == 0) {
            ImageView view = binding.ivWallpaper;
            String url = theme.getWallpaper() == null ? null : theme.getWallpaper().getWallpaper();
            // override fixes the decode size to the laid-out view, which is why this runs after
            // layout; before layout both sizes are 0.
            Glide.with(view.getContext().getApplicationContext()).load(Hosts.url("https://assets.example/" + url)).override(view.getWidth(), view.getHeight()).placeholder(R.drawable.placeholder_theme).into(view);
        } else {
            String url = theme.getAnimation() == null ? null : theme.getAnimation().getAnimation();
            // There is no override here, so Glide sizes the GIF from the target view.
            Glide.with(binding.ivAnimation.getContext().getApplicationContext()).asGif().load(Hosts.url("https://assets.example/" + url)).placeholder(R.drawable.placeholder_animation).into(binding.ivAnimation);
        }
    }
}
