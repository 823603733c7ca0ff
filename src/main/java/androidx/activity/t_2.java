package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

// Static wrappers around platform calls.
public abstract class t_2 {
    /**
     * A flags value of 0 asks for no optional package info.
     */
    public static PackageManager.PackageInfoFlags b() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback d(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static Object i(Intent intent) {
        // This typed getParcelableExtra overload exists only from API 33, so callers must be on
        // API 33 or higher.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void n(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback backCallback) {
        // Priority 1000000 ranks above callbacks at the default priority 0, so this callback
        // receives back events before them.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }
}
