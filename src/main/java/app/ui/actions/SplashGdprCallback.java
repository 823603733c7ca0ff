package app.ui.actions;

import consent.GdprCallback;
import consent.GdprError;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;
import tracking.Analytics;

/**
 * Splash setup continues only when consent gathering reports no error; on an error the failure is
 * logged and nothing else starts.
 */
public final class SplashGdprCallback implements GdprCallback {

    public final Splash splash;

    public SplashGdprCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onGdprResult(GdprError error) {
        Splash splash = this.splash;
        if (error != null) {
            Analytics.events(splash).log("Splash.kt", "splash_gdpr_failed");
        } else {
            Analytics.events(splash).log("Splash.kt", "splash_gdpr_success");
            // The init coroutine is launched in the splash's lifecycle-bound scope, so it is
            // cancelled if the splash is destroyed.
            ia.b_2.N(kotlin.reflect.m_2.m(splash), null, 0, new SplashInitCoroutine(splash, null), 3);
        }
    }
}
