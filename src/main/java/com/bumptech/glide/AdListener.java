package com.bumptech.glide;

import com.google.android.gms.ads.AdError;

/**
 * The app's listener for one interstitial showing (set as ApplicationClass.listener): start = the ad
 * is about to show, stop = no ad is available, then the ad's own events. Every hook does nothing
 * unless a subclass overrides it.
 */
public abstract class AdListener {
    public void onStart() {
    }

    public void onStop() {
    }

    public void onFinish() {
    }

    public void onClicked() {
    }

    public void onDismissed() {
    }

    public void onFailed(AdError error) {
    }

    public void onImpression() {
    }

    public void onShown() {
    }
}
