package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;
import selleria.animation.live.lockscreen.livewallpaper.adsManager.AppOpenManager;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

/**
 * A coroutine body that starts the ad SDKs and the splash timer.
 */
public final class SplashInitCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final Splash splash;

    @Override
    public final Object invoke(Object scope, Object continuation) {

        // Creates a new instance tied to the continuation and runs it with the unit value.
        return ((SplashInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {

        return new SplashInitCoroutine(this.splash, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);

        Splash splash = this.splash;

        // Runs only once per splash instance
        if (splash.adsInitialized.getAndSet(true))
            return Unit.INSTANCE;

        com.google.android.gms.ads.MobileAds.initialize(splash);

        com.mbridge.msdk.out.MBridgeSDK mBridgeSDK = com.mbridge.msdk.out.MBridgeSDKFactory.getMBridgeSDK();

        mBridgeSDK.setConsentStatus(splash, 1);
        mBridgeSDK.setDoNotTrackStatus(false);

        // The progress bar maximum must match the timer that is started. The interstitial and
        // plain paths use different durations.
        if (((Boolean) splash.showInterstitial.getValue()).booleanValue()) {

            splash.getBinding().progressBar.setMax((int) splash.interstitialLoadingTime);
            splash.interstitialTimer.start();

            String adUnitId = (String) splash.interstitialId.getValue();
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            // The ad result goes to SplashAdLoadCallback. The interstitial timer is already
            // running while the ad loads.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    splash, adUnitId, adRequest, new SplashAdLoadCallback(splash));
        } else {
            splash.getBinding().progressBar.setMax((int) splash.loadingTime);
            splash.loadingTimer.start();
        }

        // The open-ad manager is created only once per application object and then reused.
        if (((ApplicationClass) splash.application.getValue()).appOpenManager == null)
            ((ApplicationClass) splash.application.getValue()).appOpenManager = new AppOpenManager((ApplicationClass) splash.application.getValue());

        return Unit.INSTANCE;
    }

    public SplashInitCoroutine(Splash splash, Continuation continuation) {
        super(2, continuation);
        this.splash = splash;
    }
}
