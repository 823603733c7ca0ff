package app.ui.actions;

import android.content.Intent;
import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import selleria.animation.live.lockscreen.livewallpaper.activities.MainActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.Premium;
import selleria.animation.live.lockscreen.livewallpaper.activities.Settings;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

/**
 * Click handler for the main menu; action selects the target: 0 auto changer, 1 to 4 themes,
 * animations, wallpapers, favorites and recent, 6 settings, and any other value premium.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The "from" extra marks the main screen as the caller.
                activity.startActivity(new Intent(activity, AutoWallpaperChanger.class).putExtra("from", "main"));
                ContextExtensions.getAnalyticsLogger(activity).logEvent("MainActivity.kt", "main_auto_changer_clicked");
                return;
            }
            case 1: {
                // Screen indexes 0 to 4 for MainNavigationRunnable follow the menu order themes,
                // animations, wallpapers, favorites, recent; changing that order breaks the
                // mapping.
                app.ads.InterstitialGate.run(activity, new MainNavigationRunnable(activity, 0));
                // The themes event is logged after the navigation is scheduled, while the other
                // tabs log first.
                ContextExtensions.getAnalyticsLogger(activity).logEvent("MainActivity.kt", "main_themes_clicked");
                return;
            }
            case 2: {
                ContextExtensions.getAnalyticsLogger(activity).logEvent("MainActivity.kt", "main_animations_clicked");
                app.ads.InterstitialGate.run(activity, new MainNavigationRunnable(activity, 1));
                return;
            }
            case 3: {
                ContextExtensions.getAnalyticsLogger(activity).logEvent("MainActivity.kt", "main_wallpapers_clicked");
                app.ads.InterstitialGate.run(activity, new MainNavigationRunnable(activity, 2));
                return;
            }
            case 4: {
                ContextExtensions.getAnalyticsLogger(activity).logEvent("MainActivity.kt", "main_favorites_clicked");
                app.ads.InterstitialGate.run(activity, new MainNavigationRunnable(activity, 3));
                return;
            }
            case 5: {
                ContextExtensions.getAnalyticsLogger(activity).logEvent("MainActivity.kt", "main_recent_clicked");
                app.ads.InterstitialGate.run(activity, new MainNavigationRunnable(activity, 4));
                return;
            }
            case 6: {
                ContextExtensions.getAnalyticsLogger(activity).logEvent("MainActivity.kt", "main_setting_clicked");
                activity.startActivity(new Intent(activity, Settings.class));
                return;
            }
            // Any unknown action opens Premium, so an out of range value lands there.
            default: {
                ContextExtensions.getAnalyticsLogger(activity).logEvent("MainActivity.kt", "main_premium_clicked");
                activity.startActivity(new Intent(activity, Premium.class));
                return;
            }
        }
    }
}
