package selleria.animation.live.lockscreen.livewallpaper.adsManager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.AdState;
import app.billing.BillingManager;
import app.ads.AppOpenLoadListener;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.collections.CollectionsKt;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import selleria.animation.live.lockscreen.livewallpaper.activities.AppOpenActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.Premium;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Application-wide listener. It tracks the visible activity and, on onStart, either shows the
 * cached app-open ad or fetches a new one.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public Activity currentActivity;
    public final ApplicationClass application;
    /**
     * Static, so a loaded ad is shared by every instance and outlives any one activity.
     */
    public static AppOpenAd appOpenAd = null;
    public boolean isLoadingAd = false;
    public long lastAdLoadTime = 0;
    public BillingManager paymentSubscription;
    public AppOpenLoadListener loadCallback;

    public AppOpenManager(ApplicationClass myApplication) {
        Intrinsics.checkNotNullParameter(myApplication, "myApplication");
        this.application = myApplication;
        // Setup failures are only logged. paymentSubscription may stay null, and fetchAd then
        // creates it.
        try {
            Log.d("AppOpenManager", ": AppOpenManager " + myApplication + " ");
            this.application.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            this.paymentSubscription = (BillingManager) this.application.billingManager.getValue();
            Log.d("AppOpenManager", ":" + this.application + " ");
        } catch (Exception e) {
            Log.e("AppOpenManager", ": ", e);
        }
    }

    public final void fetchAd() {
        try {
            if (this.paymentSubscription == null) {
                this.paymentSubscription = new BillingManager(this.application, CollectionsKt.listOf(new String[]{"removeadsmonthly", "removeadsyearly"}));
            }
            // A loaded ad stays usable for four hours
            if ((appOpenAd != null) && ((new Date().getTime() - lastAdLoadTime) < 14400000)) return;
            // Prevents overlapping requests while one is already in flight.
            if (isLoadingAd) return;

            BillingManager billingManager = this.paymentSubscription;
            if (billingManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentSubscription");
                throw null;
            }

            // Premium users and offline devices never request an ad.
            if (billingManager.isPremium() || !ContextExtensions.isNetworkAvailable(this.application)) return;

            this.loadCallback = new AppOpenLoadListener(this);

            AdRequest request = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
            // Set before load() so a fetchAd call made during the request returns early.
            isLoadingAd = true;
            Intrinsics.checkNotNull(this.loadCallback);
            AppOpenAd.load(
                    this.application,
                    "YOUR_APP_OPEN_AD_UNIT_ID",
                    request,
                    this.loadCallback
            );
        } catch (Exception e) {
            Log.e("AppOpenManager", "fetchAd: ", e);
        }
    }

    /** Drops the load state after an ad was shown or failed to show, and loads the next one. */
    public final void release() {
        isLoadingAd = false;
        fetchAd();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Splash and Premium never show the ad here. They only preload it.
        if ((this.currentActivity instanceof Splash) || (this.currentActivity instanceof Premium)) {
            fetchAd();
        } else {
            // Shows only if no ad is on screen, the cached ad is under four hours old, both
            // cooldowns have elapsed, and no load is running. Otherwise it fetches.
            if (!AdState.showingAd && appOpenAd != null && (new Date().getTime() - lastAdLoadTime) < 14400000 && AdState.firstCooldownElapsed && AdState.secondCooldownElapsed && !AdState.loadingAd) {
                Log.d("AppOpenManager", "Will show ad.");
                Activity activity = currentActivity;
                if (activity != null) {
                    // The ad is shown by starting a separate activity. Nothing happens when no
                    // activity is tracked.
                    activity.startActivity(new Intent(currentActivity, AppOpenActivity.class));
                }
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                fetchAd();
            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Both start and resume update the reference, so it points at the most recently visible
        // activity.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("test", "onActivityDestroyed: " + activity.getLocalClassName() + " ");
        // Cleared on every destroy, even when another activity is current, so no destroyed
        // activity stays referenced.
        this.currentActivity = null;
    }
}
