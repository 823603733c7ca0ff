package app.ui.actions;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.AdState;
import app.nativead.AdManager;
import selleria.animation.live.lockscreen.livewallpaper.activities.InterstitialBackgroundActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.Languages;

/**
 * index 0 runs the hand-off from splash to Languages. Any other value shows the ad held by
 * AdManager.
 */
public final class InterstitialRunnable implements Runnable {
    public final InterstitialBackgroundActivity activity;
    public final int index;

    public InterstitialRunnable(InterstitialBackgroundActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                InterstitialAd interstitial = AdState.interstitialAd;
                if (interstitial != null) {
                    // The callback is attached before show, so it is already in place when the ad
                    // runs.
                    interstitial.setFullScreenContentCallback(new AdCallback(activity, 1));
                }
                // Languages starts whether or not an ad is loaded, and this activity finishes in
                // both cases.
                activity.startActivity(new Intent(activity, Languages.class).putExtra("from", "splash"));
                InterstitialAd interstitial2 = AdState.interstitialAd;
                if (interstitial2 != null) {
                    interstitial2.show(activity);
                }
                activity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AdCallbackDelegate callback = new AdCallbackDelegate(activity, 0);
                InterstitialAd heldInterstitial = AdManager.interstitialAd;
                if (heldInterstitial != null) {
                    heldInterstitial.setFullScreenContentCallback(new AdCallback(callback, 2));
                }
                // onStart runs just before show, and onStop runs when no ad is loaded.
                // Exactly one of them fires per run.
                if (AdManager.interstitialAd != null) {
                    callback.onStart();
                    InterstitialAd interstitial3 = AdManager.interstitialAd;
                    if (interstitial3 != null) {
                        interstitial3.show(activity);
                    }
                } else {
                    callback.onStop();
                }
                break;
        }
    }
}
