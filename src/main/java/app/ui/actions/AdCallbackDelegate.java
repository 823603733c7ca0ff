package app.ui.actions;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;

import selleria.animation.live.lockscreen.livewallpaper.activities.InterstitialBackgroundActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.Premium;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

import app.AdState;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import app.ads.AdActivityHelper;
import app.ads.InterstitialListener;
import app.ads.GatedStep;
import kotlin.jvm.internal.Intrinsics;
import app.nativead.AdManager;
import kotlin.text.StringsKt;

/**
 * Ad listener for two hosts: kind 0 drives an InterstitialBackgroundActivity and relays to the
 * application-wide listener, kind 1 finishes a Premium screen; other kinds do nothing beyond that.
 */
public final class AdCallbackDelegate extends GatedStep {
    public final int kind;
    public final Activity host;

    public AdCallbackDelegate(Activity adHost, int kind) {
        this.kind = kind;
        if (!(this.kind == 0)) {
            this.host = adHost;
            return;
        }
        this.host = adHost;
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                InterstitialListener listener = ApplicationClass.listener;
                if (listener != null) {
                    listener.onStart();
                    return;
                }
                return;
            // For kind 1 both start and stop lead to onFinish, so the Premium screen closes on
            // either event.
            case 1:
            default:
                onFinish();
                return;
        }
    }

    @Override
    public final void onStop() {
        switch (this.kind) {
            case 0:
                InterstitialListener listener = ApplicationClass.listener;
                if (listener != null) {
                    listener.onStop();
                    return;
                }
                return;
            case 1:
            default:
                onFinish();
                return;
        }
    }

    /** Behind the interstitial gate, the step that the gate runs is this listener's finish. */
    @Override
    public final void proceed() {
        onFinish();
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 1:
                ((Premium) this.host).finish();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onClicked() {
        switch (this.kind) {
            case 0:
                InterstitialBackgroundActivity interstitialBackgroundActivity = (InterstitialBackgroundActivity) this.host;
                ContextExtensions.getAnalyticsLogger(interstitialBackgroundActivity).logEvent(interstitialBackgroundActivity.getLocalClassName(), "full_interstitial_clicked");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDismissed() {
        switch (this.kind) {
            case 0:
                InterstitialListener listener = ApplicationClass.listener;
                if (listener != null) {
                    listener.onDismissed();
                }
                // The activity-level follow-up runs even when no application-wide listener is set.
                InterstitialBackgroundActivity interstitialBackgroundActivity = (InterstitialBackgroundActivity) this.host;
                AdActivityHelper.afterInterstitial(interstitialBackgroundActivity);
                AdState.secondCooldownTimer.start();
                ContextExtensions.getAnalyticsLogger(interstitialBackgroundActivity).logEvent(interstitialBackgroundActivity.getLocalClassName(), "full_interstitial_dismissed");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFailed(AdError adError) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "error");
                InterstitialListener listener = ApplicationClass.listener;
                if (listener != null) {
                    listener.onFailed(adError);
                }
                InterstitialBackgroundActivity interstitialBackgroundActivity = (InterstitialBackgroundActivity) this.host;
                // On failure a fresh interstitial is requested right away with the remote-config
                // ad unit id, trimmed of surrounding whitespace, before this activity finishes.
                String adUnitId = StringsKt.trim(ContextExtensions.getRemoteConfig(interstitialBackgroundActivity).getString("full_interstitial_id")).toString();
                Context applicationContext = interstitialBackgroundActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                AdManager.load(applicationContext, adUnitId);
                ContextExtensions.getAnalyticsLogger(interstitialBackgroundActivity).logEvent(interstitialBackgroundActivity.getLocalClassName(), "full_interstitial_fail_show");
                interstitialBackgroundActivity.finish();
                return;
            // Any kind other than 0 only checks the error for null and ignores it.
            case 1:
            default:
                Intrinsics.checkNotNullParameter(adError, "error");
                return;
        }
    }

    @Override
    public final void onImpression() {
        switch (this.kind) {
            case 0:
                InterstitialBackgroundActivity interstitialBackgroundActivity = (InterstitialBackgroundActivity) this.host;
                ContextExtensions.getAnalyticsLogger(interstitialBackgroundActivity).logEvent(interstitialBackgroundActivity.getLocalClassName(), "full_interstitial_impression");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onShown() {
        switch (this.kind) {
            case 0:
                InterstitialListener listener = ApplicationClass.listener;
                if (listener != null) {
                    listener.onShown();
                }
                // After a shown interstitial the shared counters reset: the cooldown flag is
                // cleared, adShown set false and adCount set back to zero, so counting toward the
                // next interstitial starts over.
                AdState.secondCooldownElapsed = false;
                ApplicationClass.adShown = false;
                ApplicationClass.adCount = 0;
                InterstitialBackgroundActivity interstitialBackgroundActivity = (InterstitialBackgroundActivity) this.host;
                String adUnitId = StringsKt.trim(ContextExtensions.getRemoteConfig(interstitialBackgroundActivity).getString("full_interstitial_id")).toString();
                Context applicationContext = interstitialBackgroundActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // The next interstitial is preloaded before finishing so one can be ready for the
                // next trigger.
                AdManager.load(applicationContext, adUnitId);
                ContextExtensions.getAnalyticsLogger(interstitialBackgroundActivity).logEvent(interstitialBackgroundActivity.getLocalClassName(), "full_interstitial_showed");
                interstitialBackgroundActivity.finish();
                return;
            default:
                return;
        }
    }
}
