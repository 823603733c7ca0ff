package app.ui.actions;

import android.content.Intent;

import selleria.animation.live.lockscreen.livewallpaper.activities.Animations;
import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;
import selleria.animation.live.lockscreen.livewallpaper.activities.MainActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.Recent;
import selleria.animation.live.lockscreen.livewallpaper.activities.Themes;
import selleria.animation.live.lockscreen.livewallpaper.activities.Wallpapers;

/*
 * Opens the screen chosen by index from MainActivity.
 */

public final class MainNavigationRunnable extends app.ads.GatedStep {
    public final int index;

    public final MainActivity activity;

    public MainNavigationRunnable(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    /**
     * Indices 0 to 3 open Themes, Animations, Wallpapers and Favorites; any other index opens
     * Recent.
     */
    @Override
    public final void proceed() {
        int index = this.index;
        MainActivity mainActivity = this.activity;
        switch (index) {
            case 0:
                mainActivity.startActivity(new Intent(mainActivity, (Class<?>) Themes.class));
                return;
            case 1:
                mainActivity.startActivity(new Intent(mainActivity, (Class<?>) Animations.class));
                return;
            case 2:
                mainActivity.startActivity(new Intent(mainActivity, (Class<?>) Wallpapers.class));
                return;
            case 3:
                mainActivity.startActivity(new Intent(mainActivity, (Class<?>) Favorites.class));
                return;
            default:
                mainActivity.startActivity(new Intent(mainActivity, (Class<?>) Recent.class));
                return;
        }
    }
}
