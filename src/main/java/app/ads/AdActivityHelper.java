package app.ads;

import android.app.Activity;

import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

/** What the interstitial host does once its ad is dismissed. */
public final class AdActivityHelper {
    private AdActivityHelper() {
    }

    /** The waiting step has been handed the dismissal, so the app-wide listener is let go. */
    public static void afterInterstitial(Activity activity) {
        // Clearing the static field drops the reference to the step; the gate sets it again before
        // the next interstitial.
        ApplicationClass.listener = null;
    }
}
