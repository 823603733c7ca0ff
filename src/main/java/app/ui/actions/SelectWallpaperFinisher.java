package app.ui.actions;

import android.app.Activity;

import selleria.animation.live.lockscreen.livewallpaper.activities.SelectWallpaper;

/**
 * Both variants only close the SelectWallpaper screen.
 */
public final class SelectWallpaperFinisher extends app.ads.GatedStep {
    /**
     * variant is read only as the switch key in proceed.
     */
    public final int variant;
    public final SelectWallpaper wallpaperScreen;

    public SelectWallpaperFinisher(SelectWallpaper selectWallpaper, int variant) {
        this.variant = variant;
        this.wallpaperScreen = selectWallpaper;
    }

    @Override
    public final void proceed() {
        int i = this.variant;
        // Held as Activity, since finish is all that is needed.
        Activity activity = this.wallpaperScreen;
        // Any variant value, including one never passed in, reaches finish, so the switch does not
        // change the outcome.
        switch (i) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
