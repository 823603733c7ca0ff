package app;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Global interstitial ad state shared across screens.
 */
public abstract class AdState {
    public static final CooldownTimer firstCooldownTimer = new CooldownTimer(0);
    public static final CooldownTimer secondCooldownTimer = new CooldownTimer(1);
    public static InterstitialAd interstitialAd;

    /**
     * Both cooldowns start elapsed, so the first ad is allowed immediately.
     */
    public static boolean firstCooldownElapsed = true;
    public static boolean secondCooldownElapsed = true;
    public static boolean loadingAd;
    public static boolean showingAd;
    public static boolean adFailed;
}
