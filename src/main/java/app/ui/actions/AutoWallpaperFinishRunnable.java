package app.ui.actions;

import android.app.Activity;

import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;

/*
 * Closes AutoWallpaperChanger; every index finishes the activity.
 */

public final class AutoWallpaperFinishRunnable extends app.ads.GatedStep {
    public final int index;

    public final AutoWallpaperChanger changer;

    public AutoWallpaperFinishRunnable(AutoWallpaperChanger autoWallpaperChanger, int index) {
        this.index = index;
        this.changer = autoWallpaperChanger;
    }

    /**
     * Both branches call finish, so the index has no effect on behaviour.
     */
    @Override
    public final void proceed() {
        int index = this.index;
        Activity activity = this.changer;
        switch (index) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
