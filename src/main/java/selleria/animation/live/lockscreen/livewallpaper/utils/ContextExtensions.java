package selleria.animation.live.lockscreen.livewallpaper.utils;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Locale;

import app.AnalyticsLogger;
import app.billing.BillingManager;

/**
 * What every screen reaches through its context: the application's analytics logger, billing
 * manager and remote config, the network and premium checks, whether this app's live wallpaper is
 * set, and the locale wrapper.
 */
public final class ContextExtensions {

    private ContextExtensions() {
    }

    private static ApplicationClass app(Context context) {
        // Throws ClassCastException unless the application object is an ApplicationClass.
        return (ApplicationClass) context.getApplicationContext();
    }

    public static AnalyticsLogger getAnalyticsLogger(Context context) {
        // The logger and billing manager are lazy on the application, so every screen shares one
        // instance.
        return (AnalyticsLogger) app(context).analyticsLogger.getValue();
    }

    public static BillingManager getBillingManager(Context context) {
        return (BillingManager) app(context).billingManager.getValue();
    }

    public static FirebaseRemoteConfig getRemoteConfig(Context context) {
        return app(context).remoteConfig;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service or an active network there are no capabilities, and the
        // answer is false.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Only the INTERNET capability is checked, not validation, so a network that declares
        // internet counts even if it cannot reach it.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isPremium(Context context) {
        return getBillingManager(context).isPurchased();
    }

    /** True when this app's live wallpaper service is the one the system shows. */
    public static boolean isWallpaperSet(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // A static wallpaper gives null info, and another app's live wallpaper gives a different
        // package; both return false.
        return info != null && info.getPackageName().equals(context.getPackageName());
    }

    /**
     * The locale wrapper of every screen's attachBaseContext: the context in the language that the
     * Languages screen saved ("local_pref" / "local"), or the context as it is when none was saved.
     */
    public static Context applyLocale(Context context) {
        String code = context.getSharedPreferences("local_pref", Context.MODE_PRIVATE).getString("local", null);
        if (code == null) {
            return context;
        }
        // setDefault changes the process-wide default locale, which also affects formatting
        // outside this context.
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        // The configuration is copied so the base context's own one is not modified.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
