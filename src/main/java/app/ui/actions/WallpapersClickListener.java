package app.ui.actions;

import android.view.View;

import app.ads.InterstitialGate;

import selleria.animation.live.lockscreen.livewallpaper.activities.Wallpapers;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

/**
 * Click handler for the wallpapers list. Index 0 is retry, and any other value is back.
 */
public final class WallpapersClickListener implements View.OnClickListener {

    public final int index;
    public final Wallpapers activity;

    public WallpapersClickListener(Wallpapers wallpapers, int index) {
        this.index = index;
        this.activity = wallpapers;
    }

    @Override
    public final void onClick(View view) {
        Wallpapers wallpapers = this.activity;
        switch (this.index) {
            case 0: {
                ContextExtensions.getAnalyticsLogger(wallpapers).logEvent("Wallpapers.kt", "wallpapers_retry_clicked");
                // Fetching starts only with a network. Without one, the no-internet layout stays
                // shown and the list and progress bar are hidden, so a tap while offline only logs
                // the event.
                if (ContextExtensions.isNetworkAvailable(wallpapers)) {
                    wallpapers.getBinding().clNoInternet.setVisibility(View.GONE);
                    wallpapers.getBinding().progressBar.setVisibility(View.VISIBLE);
                    wallpapers.getBinding().rvWallpapers.setVisibility(View.VISIBLE);
                    wallpapers.getViewModel().loadWallpapers();
                } else {
                    wallpapers.getBinding().clNoInternet.setVisibility(View.VISIBLE);
                    wallpapers.getBinding().rvWallpapers.setVisibility(View.GONE);
                    wallpapers.getBinding().progressBar.setVisibility(View.GONE);
                }
                return;
            }

            default: {
                ContextExtensions.getAnalyticsLogger(wallpapers).logEvent("Wallpapers.kt", "wallpapers_back_clicked");
                // Back does not finish here. WallpapersFinisher index 0 is handed to InterstitialGate.run.
                InterstitialGate.run(wallpapers, new WallpapersFinisher(wallpapers, 0));
                return;
            }
        }
    }
}
