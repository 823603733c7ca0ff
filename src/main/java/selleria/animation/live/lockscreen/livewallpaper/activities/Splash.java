package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.activity.EdgeToEdge;
import app.ViewModelProducer;
import app.listeners.FetchCompleteListener;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.actions.InjectableActivity;
import app.ui.actions.SplashCountDownTimer;
import app.ui.actions.SplashLazyValue;
import app.ui.actions.RecentCleanupCoroutine;
import app.ui.actions.ViewModelExtrasProvider;

import app.listeners.SplashClickListener;

import app.binding.SplashBinding;

import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * First screen. It counts sessions, fetches and activates remote config when online, then moves to
 * Languages on the timer, on completion, or on start.
 */
public final class Splash extends InjectableActivity {
    public static final int DEFAULT_SESSION = 0;

    public final Lazy binding;

    public final ViewModelLazy wallpapersViewModel;

    public final ViewModelLazy animationsViewModel;

    public final ViewModelLazy themesViewModel;

    public final Lazy application;
    /**
     * Not read in the code of this class.
     */
    public final AtomicBoolean adsInitialized;

    public final Lazy showInterstitial;

    public final Lazy interstitialId;
    public final long loadingTime;
    public final long interstitialLoadingTime;

    public final Lazy preferences;

    public final Lazy preferencesEditor;
    public final String tag;
    public final SplashCountDownTimer interstitialTimer;
    public final SplashCountDownTimer loadingTimer;

    public Splash() {
        super(6);
        this.binding = LazyKt.lazy(new SplashLazyValue(this, 1));
        this.wallpapersViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WallpapersViewModel.class), new ViewModelProducer(this, 23), new ViewModelProducer(this, 22), new ViewModelExtrasProvider(this, 9));
        this.animationsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AnimationsViewModel.class), new ViewModelProducer(this, 25), new ViewModelProducer(this, 24), new ViewModelExtrasProvider(this, 10));
        this.themesViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ThemesViewModel.class), new ViewModelProducer(this, 27), new ViewModelProducer(this, 26), new ViewModelExtrasProvider(this, 11));
        this.application = LazyKt.lazy(new SplashLazyValue(this, 0));
        this.adsInitialized = new AtomicBoolean(false);
        this.showInterstitial = LazyKt.lazy(new SplashLazyValue(this, 4));
        this.interstitialId = LazyKt.lazy(new SplashLazyValue(this, 5));
        // The splash delay is 6000 ms and the timeout is 10000 ms. The timers below are built with
        // the same values.
        this.loadingTime = 6000L;
        this.interstitialLoadingTime = 10000L;
        this.preferences = LazyKt.lazy(new SplashLazyValue(this, 3));
        this.preferencesEditor = LazyKt.lazy(new SplashLazyValue(this, 2));
        this.tag = "SplashActivity";
        this.interstitialTimer = new SplashCountDownTimer(this, 10000L, 0);
        this.loadingTimer = new SplashCountDownTimer(this, 6000L, 1);
    }

    // True when at least seven days have passed since the given time
    public static final boolean isExpired(Splash splash, long timestamp) {
        // Exactly seven days counts as passed.
        return System.currentTimeMillis() - timestamp >= DateUtils.WEEK_IN_MILLIS;
    }

    public final SplashBinding getBinding() {
        return (SplashBinding) this.binding.getValue();
    }

    public final void goNext() {
        Log.d(this.tag, "goNext: ");
        // Both timers are cancelled so neither can fire after this screen has left and start
        // Languages a second time.
        this.interstitialTimer.cancel();
        this.loadingTimer.cancel();
        startActivity(new Intent(this, Languages.class).putExtra("from", "splash"));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // Initialised before the tracker logs below are sent.
        FirebaseApp.initializeApp(this);
        ContextExtensions.getAnalyticsLogger(this).logEvent("Splash.kt", "splash_activity_opened");
        // The first launch reads the default 0 and stores 1, so it logs session_1_start. apply()
        // writes asynchronously.
        int session = ((SharedPreferences) this.preferences.getValue()).getInt("session", 0) + 1;
        ((SharedPreferences.Editor) this.preferencesEditor.getValue()).putInt("session", session);
        ((SharedPreferences.Editor) this.preferencesEditor.getValue()).apply();
        ContextExtensions.getAnalyticsLogger(this).logEvent("Splash.kt", "session_" + session + "_start");
        // Launched in the lifecycle scope, so the background work is cancelled when this activity
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RecentCleanupCoroutine(this, null));
        // Premium or offline skips the remote config fetch and only waits out the 6000 ms delay.
        if (ContextExtensions.getBillingManager(this).isPremium() || !ContextExtensions.isNetworkAvailable(this)) {
            // The bar's maximum equals the delay, so its range is in milliseconds.
            getBinding().progressBar.setMax((int) this.loadingTime);
            this.loadingTimer.start();
        } else {
            // Fetch the remote config, then activate it. The listener runs whether the fetch or
            // the activation succeeded or failed, so the screen is not left waiting on a failed fetch.
            ContextExtensions.getRemoteConfig(this).fetchAndActivate().addOnCompleteListener(new FetchCompleteListener(this, 3));
        }
        getBinding().startButton.setOnClickListener(new SplashClickListener(this, 5));
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(ContextExtensions.applyLocale(base));
    }

    // Caps the font scale at 0.9 so large system fonts do not break the layout
    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale > 0.9F) {
            configuration.fontScale = 0.9F;
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            resources.updateConfiguration(configuration, displayMetrics);
        }
        return resources;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelled again here in case the activity is destroyed without going through goNext.
        this.interstitialTimer.cancel();
        this.loadingTimer.cancel();
        ContextExtensions.getAnalyticsLogger(this).logEvent("Splash.kt", "splash_activity_destroyed");
    }
}
