package app.runnables;

import android.content.SharedPreferences;
import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Settings;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;

/**
 * Screen steps posted to run later, picked by kind. Kind 25: Settings is shown again, so its status
 * labels show whether the auto changer runs and whether a wallpaper is set. Kind 26: the splash
 * interstitial has loaded, so the splash shows its start button (the button leads through the
 * interstitial).
 */
public final class ActivityRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ActivityRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 25 is treated as the splash step, so the owner must then be a Splash
        // or the cast fails.
        if (kind == 25) {
            Settings settings = (Settings) owner;
            boolean changer = ((SharedPreferences) settings.autoChangerPrefs.getValue()).getBoolean("AutoWallpaperChanger", false);
            SharedPreferences wallpaper = (SharedPreferences) settings.fingerprintPrefs.getValue();
            // A wallpaper counts as set when either the wallpaper or the animation key holds a
            // string. An absent changer flag reads as off.
            boolean set = wallpaper.getString("wallpaper", null) != null || wallpaper.getString("animation", null) != null;
            settings.getBinding().autoChangerStatus.setText(changer ? R.string.on : R.string.off);
            settings.getBinding().wallpaperStatus.setText(set ? R.string.on : R.string.off);
            return;
        }
        Splash splash = (Splash) owner;
        splash.getBinding().progressText.setVisibility(View.GONE);
        splash.getBinding().startButton.setVisibility(View.VISIBLE);
    }
}
