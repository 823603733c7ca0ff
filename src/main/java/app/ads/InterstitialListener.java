package app.ads;

import com.google.android.gms.ads.AdError;

/**
 * The app's listener for an interstitial shown between screens. The step that waits for the ad
 * (onFinish, which runs proceed) goes on when the ad is dismissed, fails, or is not available.
 */
public abstract class InterstitialListener {
    public void onStart() {
    }

    /**
     * Stopping also ends the wait, since this calls onFinish and so proceed. An override that
     * skips super.onStop skips proceed on stop.
     */
    public void onStop() {
        onFinish();
    }

    public void onFinish() {
        proceed();
    }

    /** The step to run after the ad. */
    public void proceed() {
    }

    public void onClicked() {
    }

    public void onDismissed() {
        onFinish();
    }

    public void onFailed(AdError adError) {
        onFinish();
    }

    public void onImpression() {
    }

    public void onShown() {
    }
}
