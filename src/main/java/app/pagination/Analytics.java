package app.pagination;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.AnalyticsLogger;
import app.billing.BillingManager;
import delegates.LazyValue;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

/**
 * The app's context helpers: the application's analytics logger, billing manager and remote config,
 * the network check, and the Kotlin lazy and list builders. Callers reach each under several names.
 */
public final class Analytics {

    private Analytics() {
    }

    private static ApplicationClass app(Context context) {
        return (ApplicationClass) context.getApplicationContext();
    }

    public static AnalyticsLogger getTracker(Context context) {
        return (AnalyticsLogger) app(context).firstService.getValue();
    }

    public static BillingManager billing(Context context) {
        return (BillingManager) app(context).secondService.getValue();
    }

    public static FirebaseRemoteConfig getRemoteConfig(Context context) {
        return app(context).remoteConfig;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isPremium(Context context) {
        return billing(context).isPurchased();
    }

    /** True when this app's live wallpaper service is the one the system shows. */
    public static boolean isWallpaperSet(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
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
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public static void init(Context context) {
        FirebaseApp.initializeApp(context);
    }

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(LazyKt.lazy(initializer));
    }

    public static <T> LazyValue<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new LazyValue<>(LazyKt.lazy(mode, initializer));
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> ArrayList<T> createList(T[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> ArrayList<T> toArrayList(T[] items) { return createList(items); }

    public static AnalyticsLogger logger(Context context) { return getTracker(context); }
    public static AnalyticsLogger getLogger(Context context) { return getTracker(context); }
    public static AnalyticsLogger tracker(Context context) { return getTracker(context); }
    public static AnalyticsLogger get(Context context) { return getTracker(context); }
    public static AnalyticsLogger from(Context context) { return getTracker(context); }
    public static AnalyticsLogger of(Context context) { return getTracker(context); }
    public static AnalyticsLogger events(Context context) { return getTracker(context); }
    public static AnalyticsLogger getEventLogger(Context context) { return getTracker(context); }
    public static AnalyticsLogger analytics(Context context) { return getTracker(context); }

    public static BillingManager getBilling(Context context) { return billing(context); }
    public static BillingManager getSubscription(Context context) { return billing(context); }
    public static BillingManager getAdConfig(Context context) { return billing(context); }
    public static BillingManager getAdManager(Context context) { return billing(context); }
    public static BillingManager purchases(Context context) { return billing(context); }
    public static BillingManager getPurchaseInstance(Context context) { return billing(context); }

    public static FirebaseRemoteConfig remoteConfig(Context context) { return getRemoteConfig(context); }
    public static FirebaseRemoteConfig getSettings(Context context) { return getRemoteConfig(context); }
    public static FirebaseRemoteConfig settings(Context context) { return getRemoteConfig(context); }
    public static FirebaseRemoteConfig getInstance(Context context) { return getRemoteConfig(context); }

    public static boolean isOnline(Context context) { return isNetworkAvailable(context); }
    public static boolean isConnected(Context context) { return isNetworkAvailable(context); }
    public static boolean isNetworkConnected(Context context) { return isNetworkAvailable(context); }

    public static boolean isUnlocked(Context context) { return isPremium(context); }
}
