package app.ui.actions;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.AdState;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;

/**
 * Interstitial load callback for the splash screen; either outcome stops the countdown and moves
 * the splash forward.
 */
public final class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    public final Splash activity;

    public SplashAdLoadCallback(Splash splash) {
        activity = splash;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Splash splash = activity;
        // Failure only checks isDestroyed, while success also checks isFinishing, so a finishing
        // splash can still proceed on failure.
        if (splash.isDestroyed()) {
            return;
        }
        splash.interstitialTimer.cancel();
        splash.getBinding().progressBar.setProgress((int) splash.interstitialLoadingTime);
        Log.d(splash.tag, "onAdFailedToLoad: ");
        splash.goNext();
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Splash splash = activity;
        if (splash.isDestroyed() || splash.isFinishing()) {
            return;
        }
        splash.interstitialTimer.cancel();
        // The loaded ad is kept in a static field so later screens can show it after the splash is
        // gone.
        AdState.interstitialAd = ad;
        splash.getBinding().progressBar.setProgress((int) splash.interstitialLoadingTime);
        splash.getBinding().progressText.setText("100 %");
        // The 500 ms delay leaves the full progress bar and "100 %" text visible before the next
        // step runs.
        new Handler(splash.getMainLooper()).postDelayed(new app.runnables.ActivityRunnable(splash, 26), 500L);
    }
}
