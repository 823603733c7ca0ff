package app.ui.actions;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import selleria.animation.live.lockscreen.livewallpaper.activities.AppOpenActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.InterstitialBackgroundActivity;
import selleria.animation.live.lockscreen.livewallpaper.adsManager.AppOpenManager;

import app.AdState;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import app.ads.InterstitialListener;
import kotlin.jvm.internal.Intrinsics;
import app.nativead.AdManager;

/**
 * Full-screen ad callback shared by three callers: kind 0 targets an AppOpenActivity, kind 1 an
 * InterstitialBackgroundActivity, and any other kind a nullable InterstitialListener that events are
 * forwarded to.
 */
public final class AdCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    /**
     * Both branches store the same target; the kind decides only how the target is cast later, so
     * a wrong kind/target pair fails with ClassCastException when a callback fires.
     */
    public AdCallback(Object target, int kind) {
        this.kind = kind;
        if (!(this.kind == 0)) {
            this.target = target;
            return;
        }
        this.target = target;
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                ContextExtensions.getAnalyticsLogger((AppOpenActivity) this.target).logEvent(AdCallback.class.getName(), "app_open_clicked");
                return;
            case 1:
                super.onAdClicked();
                ContextExtensions.getAnalyticsLogger((InterstitialBackgroundActivity) this.target).logEvent(AdCallback.class.getName(), "splash_interstitial");
                return;
            default:
                InterstitialListener adListener = (InterstitialListener) this.target;
                if (adListener != null) {
                    adListener.onClicked();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AppOpenActivity appOpenActivity = (AppOpenActivity) this.target;
                ContextExtensions.getAnalyticsLogger(appOpenActivity).logEvent(AdCallback.class.getName(), "app_open_dismissed");
                // The cooldown starts only after a dismissed ad and showingAd is cleared before
                // finishing, so the next app-open ad is held back until the timer runs out.
                AdState.firstCooldownTimer.start();
                AdState.firstCooldownElapsed = false;
                AdState.showingAd = false;
                appOpenActivity.finish();
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                AdState.loadingAd = false;
                AdState.secondCooldownTimer.start();
                return;
            default:
                AdState.loadingAd = false;
                InterstitialListener adListener = (InterstitialListener) this.target;
                if (adListener != null) {
                    adListener.onDismissed();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                AppOpenActivity appOpenActivity = (AppOpenActivity) this.target;
                ContextExtensions.getAnalyticsLogger(appOpenActivity).logEvent(AdCallback.class.getName(), "app_open_failed_show");
                AdState.showingAd = false;
                // The pending ad is dropped and the manager released so a failed ad is never
                // offered again; the activity finishes so the user is not left on an empty screen.
                AppOpenManager.appOpenAd = null;
                AppOpenManager manager = (AppOpenManager) appOpenActivity.managerLazy.getValue();
                if (manager != null) {
                    manager.release();
                }
                appOpenActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adError, "adError");
                super.onAdFailedToShowFullScreenContent(adError);
                AdState.loadingAd = false;
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "p0");
                AdState.loadingAd = false;
                InterstitialListener adListener = (InterstitialListener) this.target;
                if (adListener != null) {
                    adListener.onFailed(adError);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                ContextExtensions.getAnalyticsLogger((AppOpenActivity) this.target).logEvent(AdCallback.class.getName(), "app_open_impression");
                super.onAdImpression();
                return;
            // Impressions are forwarded only for listener-backed callbacks; kind 1 only calls the
            // base method.
            case 2:
                InterstitialListener adListener = (InterstitialListener) this.target;
                if (adListener != null) {
                    adListener.onImpression();
                    return;
                }
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AppOpenActivity appOpenActivity = (AppOpenActivity) this.target;
                ContextExtensions.getAnalyticsLogger(appOpenActivity).logEvent(AdCallback.class.getName(), "app_open_showed");
                // Once shown, the pending ad is consumed and cleared, so the same ad object cannot
                // be shown twice.
                AdState.adFailed = false;
                AdState.showingAd = true;
                AppOpenManager.appOpenAd = null;
                AppOpenManager manager = (AppOpenManager) appOpenActivity.managerLazy.getValue();
                if (manager != null) {
                    manager.release();
                    return;
                }
                return;
            case 1:
                // loadingAd stays true while an interstitial is on screen and is reset on
                // dismissal or show failure.
                AdState.loadingAd = true;
                AdState.secondCooldownElapsed = false;
                return;
            default:
                AdState.loadingAd = true;
                // The cached interstitial is cleared once shown because a full-screen ad can be
                // shown only once.
                AdManager.interstitialAd = null;
                InterstitialListener adListener = (InterstitialListener) this.target;
                if (adListener != null) {
                    adListener.onShown();
                    return;
                }
                return;
        }
    }
}
