package app.ui.actions;

import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.activities.SelectWallpaper;

import app.pagination.Analytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 handles the retry button. Any other kind handles the back button.
 */
public final class SelectWallpaperClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectWallpaper screen;

    public SelectWallpaperClickListener(SelectWallpaper screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SelectWallpaper screen = this.screen;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Analytics.getLogger(screen).logEvent("SelectWallpaper.kt", "select_wallpaper_retry_clicked");
                // Retry swaps views and reloads only when a network is available. Otherwise the
                // no-internet layout stays shown and the spinner is hidden.
                if (Analytics.isNetworkAvailable(screen)) {
                    screen.getBinding().noInternetLayout.setVisibility(View.GONE);
                    screen.getBinding().contentView.setVisibility(View.VISIBLE);
                    screen.getBinding().progressBar.setVisibility(View.VISIBLE);
                    screen.getWallpapersViewModel().loadWallpapers();
                } else {
                    screen.getBinding().noInternetLayout.setVisibility(View.VISIBLE);
                    screen.getBinding().progressBar.setVisibility(View.GONE);
                    screen.getBinding().contentView.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // The event is logged before anything else, so it is recorded even if leaving
                // closes the screen.
                Analytics.getLogger(screen).logEvent("SelectWallpaper.kt", "select_wallpaper_back_clicked");
                app.ads.InterstitialGate.run(screen, new SelectWallpaperFinisher(screen, 0));
                return;
            }
        }
    }
}
