package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import selleria.animation.live.lockscreen.livewallpaper.adsManager.AppOpenManager;

/** Keeps a loaded app-open ad for the manager, with its load time; either outcome ends the load. */
public final class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // appOpenAd is static, so the ad is shared by every manager instance.
        AppOpenManager.appOpenAd = ad;
        // The load time in milliseconds lets the manager judge the ad's age.
        manager.lastAdLoadTime = new Date().getTime();
        manager.isLoadingAd = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Clearing the flag on failure too lets a later attempt start a new load.
        manager.isLoadingAd = false;
    }
}
