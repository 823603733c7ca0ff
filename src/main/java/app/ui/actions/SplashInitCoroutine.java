package app.ui.actions;

import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;
import selleria.animation.live.lockscreen.livewallpaper.adsManager.AppOpenManager;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

/**
 * A coroutine body that starts the ad SDKs and the splash timer.
 */
public final class SplashInitCoroutine extends tb.i_2
        implements yb.e_2 {

    public final Splash splash;

    @Override
    public final Object g(Object scope, Object continuation) {

        // Creates a new instance tied to the continuation and runs it with the unit value.
        return ((SplashInitCoroutine) h((hc.y_2) scope, (rb.e_2) continuation))
                .l(nb.z_2.a);
    }

    @Override
    public final rb.e_2 h(Object scope, rb.e_2 continuation) {

        return new SplashInitCoroutine(this.splash, continuation);
    }

    @Override
    public final Object l(Object result) {

        nb.a_2.s(result);

        Splash splash = this.splash;

        // Runs only once per splash instance
        if (splash.adsInitialized.getAndSet(true))
            return nb.z_2.a;

        com.google.android.gms.ads.MobileAds.initialize(splash);

        com.mbridge.msdk.system.a_2 mBridgeSDK = com.mbridge.msdk.out.MBridgeSDKFactory.getMBridgeSDK();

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

        return nb.z_2.a;
    }

    public SplashInitCoroutine(Splash splash, rb.e_2 continuation) {
        super(2, continuation);
        this.splash = splash;
    }
}
