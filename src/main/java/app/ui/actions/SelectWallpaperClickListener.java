package app.ui.actions;

import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.activities.SelectWallpaper;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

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
                ContextExtensions.getAnalyticsLogger(screen).logEvent("SelectWallpaper.kt", "select_wallpaper_retry_clicked");
                // Retry swaps views and reloads only when a network is available. Otherwise the
                // no-internet layout stays shown and the spinner is hidden.
                if (ContextExtensions.isNetworkAvailable(screen)) {
                    screen.getBinding().clNoInternet.setVisibility(View.GONE);
                    screen.getBinding().rvWallpapers.setVisibility(View.VISIBLE);
                    screen.getBinding().progressBar.setVisibility(View.VISIBLE);
                    screen.getWallpapersViewModel().loadWallpapers();
                } else {
                    screen.getBinding().clNoInternet.setVisibility(View.VISIBLE);
                    screen.getBinding().progressBar.setVisibility(View.GONE);
                    screen.getBinding().rvWallpapers.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // The event is logged before anything else, so it is recorded even if leaving
                // closes the screen.
                ContextExtensions.getAnalyticsLogger(screen).logEvent("SelectWallpaper.kt", "select_wallpaper_back_clicked");
                app.ads.InterstitialGate.run(screen, new SelectWallpaperFinisher(screen, 0));
                return;
            }
        }
    }
}
