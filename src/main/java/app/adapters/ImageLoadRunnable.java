package app.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import api.Hosts;

import app.binding.ThemeItemBinding;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one image of a stored theme into its item view.
 */
public final class ImageLoadRunnable implements Runnable {
    // 0 loads the theme's wallpaper, anything else its animation.
    public final int kind;
    public final SavedThemesAdapter owner;
    public final Object theme;
    public final ThemeItemBinding binding;

    public ImageLoadRunnable(SavedThemesAdapter savedThemesAdapter, Object theme, ThemeItemBinding binding, int kind) {
        this.kind = kind;
        this.owner = savedThemesAdapter;
        this.theme = theme;
        this.binding = binding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                SavedThemesAdapter adapter = this.owner;
                Object databaseTheme = this.theme;
                ThemeItemBinding binding = this.binding;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(databaseTheme, "$databaseTheme");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                ImageView imageView = binding.ivWallpaper;
                // The stored URL is relative and appended to the asset base; the override sizes
                // the load to the view's current size.
                Glide.with(adapter.activity.getApplicationContext()).load(Hosts.url("https://assets.example/" + ((DatabaseTheme) databaseTheme).getWallpaperUrl())).override(imageView.getWidth(), imageView.getHeight()).placeholder(R.drawable.placeholder_theme).into(imageView);
                return;
            }
            default: {
                SavedThemesAdapter adapter = this.owner;
                Object databaseTheme = this.theme;
                ThemeItemBinding binding = this.binding;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(databaseTheme, "$databaseTheme");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // Animation load has no size override, unlike the wallpaper load.
                Glide.with(adapter.activity.getApplicationContext()).asGif().load(Hosts.url("https://assets.example/" + ((DatabaseTheme) databaseTheme).getAnimationUrl())).placeholder(R.drawable.placeholder_animation).into(binding.ivAnimation);
                return;
            }
        }
    }
}
