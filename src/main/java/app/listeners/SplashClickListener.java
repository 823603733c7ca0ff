package app.listeners;

import android.content.Intent;
import android.view.View;

import app.AdState;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import selleria.animation.live.lockscreen.livewallpaper.activities.InterstitialBackgroundActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;

/**
 * The splash screen's start button: shows the splash interstitial, when one was loaded, on the way
 * to Languages; otherwise goes to Languages straight away.
 */
public final class SplashClickListener implements View.OnClickListener {
    public final Splash splash;
    public final int kind;

    public SplashClickListener(Splash splash, int kind) {
        this.splash = splash;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The click is logged before either path is taken.
        ContextExtensions.getAnalyticsLogger(splash).logEvent("Splash.kt", "splash_start_clicked");
        if (AdState.interstitialAd == null) {
            splash.goNext();
            return;
        }
        // Both timers are cancelled before the splash finishes, so neither can act on it
        // afterwards. finish also takes the splash off the back stack.
        splash.interstitialTimer.cancel();
        splash.loadingTimer.cancel();
        splash.startActivity(new Intent(splash, InterstitialBackgroundActivity.class).putExtra("from", "splash"));
        splash.finish();
    }
}
