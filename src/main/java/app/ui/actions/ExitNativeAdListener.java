package app.ui.actions;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

import selleria.animation.live.lockscreen.livewallpaper.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/*
 * Logs an analytics event for each state of the exit native ad
 * (clicked, failed to load, impression, loaded).
 */

public final class ExitNativeAdListener extends AdListener {
    public final MainActivity activity;

    public ExitNativeAdListener(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Each callback logs one event under this class name and also calls the superclass.
        ContextExtensions.getAnalyticsLogger(this.activity).logEvent(ExitNativeAdListener.class.getName(), "exit_native_clicked");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Rejects a null error before logging the failure.
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        ContextExtensions.getAnalyticsLogger(this.activity).logEvent(ExitNativeAdListener.class.getName(), "exit_native_fail_load");
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        ContextExtensions.getAnalyticsLogger(this.activity).logEvent(ExitNativeAdListener.class.getName(), "exit_native_impression");
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        ContextExtensions.getAnalyticsLogger(this.activity).logEvent(ExitNativeAdListener.class.getName(), "exit_native_loaded");
    }
}
