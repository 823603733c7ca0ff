package app.ui.actions;

import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.activities.SelectWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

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
                int defaultPageIndex = SelectWallpaper.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Analytics.getLogger(screen).logEvent("SelectWallpaper.kt", "select_wallpaper_retry_clicked");
                // Retry swaps views and reloads only when a network is available. Otherwise the
                // no-internet layout stays shown and the spinner is hidden. 8 is GONE and 0 is
                // VISIBLE.
                if (Analytics.isNetworkAvailable(screen)) {
                    screen.getBinding().noInternetLayout.setVisibility(8);
                    screen.getBinding().contentView.setVisibility(0);
                    screen.getBinding().progressBar.setVisibility(0);
                    screen.getWallpapersViewModel().loadWallpapers();
                } else {
                    screen.getBinding().noInternetLayout.setVisibility(0);
                    screen.getBinding().progressBar.setVisibility(8);
                    screen.getBinding().contentView.setVisibility(8);
                }
                return;
            }
            default: {
                int defaultPageIndex = SelectWallpaper.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // The event is logged before anything else, so it is recorded even if leaving
                // closes the screen.
                Analytics.getLogger(screen).logEvent("SelectWallpaper.kt", "select_wallpaper_back_clicked");
                int activityCount = ApplicationClass.activityCount;
                app.ads.InterstitialGate.run(screen, new WallpaperFinisher(screen, 0));
                return;
            }
        }
    }
}
