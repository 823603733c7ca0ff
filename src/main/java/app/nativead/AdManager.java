package app.nativead;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the full-screen interstitial that the interstitial host shows between screens, and loads
 * the next one.
 */
public final class AdManager {
    public static InterstitialAd interstitialAd;

    private AdManager() {
    }

    /**
     * Loading is asynchronous. Success replaces interstitialAd and failure clears it, so a failed
     * load drops any ad held before. The old value stays until a callback arrives.
     */
    public static void load(Context context, String adUnitId) {
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }
        });
    }
}
