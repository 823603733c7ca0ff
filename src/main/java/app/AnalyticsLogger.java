package app;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

/**
 * Thin wrapper that logs screen events to Firebase Analytics.
 */
public final class AnalyticsLogger {
    public final FirebaseAnalytics analytics;

    public AnalyticsLogger(ApplicationClass context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public final void logScreenEvent(String screenName, String eventName) {
        Bundle bundle = new Bundle();
        // The screen name is sent as both name and class, so both fields always hold the same
        // value.
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenName);
        this.analytics.logEvent(eventName, bundle);
    }

    public final void logEvent(String screenName, String eventName) {
        logScreenEvent(screenName, eventName);
    }

    public final void log(String screenName, String eventName) {
        logScreenEvent(screenName, eventName);
    }
}
