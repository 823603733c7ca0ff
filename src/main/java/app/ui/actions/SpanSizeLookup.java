package app.ui.actions;

import selleria.animation.live.lockscreen.livewallpaper.activities.Animations;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;
import selleria.animation.live.lockscreen.livewallpaper.activities.Wallpapers;

import app.adapters.AnimationsAdapter;
import app.adapters.WallpapersAdapter;
import app.adapters.SavedWallpapersAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

/**
 * `kind` picks whose adapter is asked for the view type. Kind 0 uses Animations, 1
 * AutoWallpaperChanger and 2 the Favorites grid; other kinds use Wallpapers. The owner must be
 * that screen, or the cast throws.
 */
public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final AppCompatActivity owner;

    public SpanSizeLookup(AppCompatActivity owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    // Items of view type 1 take a single span, all others take three
    @Override
    public final int getSpanSize(int position) {
        int kind = this.kind;
        // A full-row item needs this to equal the grid's span count.
        int defaultSpan = 3;
        AppCompatActivity screen = owner;
        switch (kind) {
            case 0: {
                Animations animations = (Animations) screen;
                return ((AnimationsAdapter) animations.adapter.getValue()).getItemViewType(position) == 1 ? 1 : defaultSpan;
            }
            case 1: {
                AutoWallpaperChanger changer = (AutoWallpaperChanger) screen;
                return changer.getWallpaperAdapter().getItemViewType(position) == 1 ? 1 : defaultSpan;
            }
            case 2: {
                Favorites favorites = (Favorites) screen;
                return ((SavedWallpapersAdapter) favorites.gridAdapter.getValue()).getItemViewType(position) == 1 ? 1 : defaultSpan;
            }
            default: {
                Wallpapers wallpapers = (Wallpapers) screen;
                return ((WallpapersAdapter) wallpapers.wallpapersAdapter.getValue()).getItemViewType(position) == 1 ? 1 : defaultSpan;
            }
        }
    }
}
