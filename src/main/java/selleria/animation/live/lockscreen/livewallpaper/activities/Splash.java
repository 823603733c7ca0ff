package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.activity.ActivityCallbackLambda;
import androidx.activity.EdgeToEdgeHelper;
import androidx.core.app.FetchCompleteListener;
import androidx.lifecycle.ViewModelLazy;

import app.ui.actions.InjectableActivity;
import app.ui.actions.SplashCountDownTimer;
import app.ui.actions.SplashLazyValue;
import app.ui.actions.LoadRecentItemsCoroutine;
import app.ui.actions.ViewModelExtrasProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.material.datepicker.SplashClickListener;

import app.binding.SplashBinding;

import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import configfetch.RemoteConfig;
import configfetch.ConfigSettings;

import continuations.SuccessHandlerFactory;

import runtime.RuntimeHelpers;

import extensions.CoroutineDispatchers;

import app.pagination.Analytics;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import delegates.LazyValue;

import executors.ConfigSuccessMapper;

import kotlin.reflect.ContextHelper;

import typeinfo.KotlinClasses;

import remoteconfig.RemoteConfigManager;
import remoteconfig.RemoteConfigActivator;
import fetch.FetchContinuation;

/**
 * First screen. It counts sessions, fetches and activates remote config when online, then moves to
 * Languages on the timer, on completion, or on start.
 */
public final class Splash extends InjectableActivity {
    public static final int DEFAULT_SESSION = 0;

    public final LazyValue binding;

    public final ViewModelLazy wallpapersViewModel;

    public final ViewModelLazy animationsViewModel;

    public final ViewModelLazy themesViewModel;

    public final LazyValue settingsLazyJ;
    /**
     * Not read in the code of this class.
     */
    public final AtomicBoolean fetchStarted;

    public final LazyValue settingsLazyL;

    public final LazyValue settingsLazyM;
    public final long splashDelayMillis;
    public final long timeoutMillis;

    public final LazyValue sharedPreferences;

    public final LazyValue preferencesEditor;
    public final String logTag;
    public final SplashCountDownTimer timeoutTimer;
    public final SplashCountDownTimer delayTimer;

    public Splash() {
        super(6);
        this.binding = Analytics.lazy(new SplashLazyValue(this, 1));
        this.wallpapersViewModel = new ViewModelLazy(KotlinClasses.getOrCreate(WallpapersViewModel.class), new ActivityCallbackLambda(this, 23), new ActivityCallbackLambda(this, 22), new ViewModelExtrasProvider(this, 9));
        this.animationsViewModel = new ViewModelLazy(KotlinClasses.getOrCreate(AnimationsViewModel.class), new ActivityCallbackLambda(this, 25), new ActivityCallbackLambda(this, 24), new ViewModelExtrasProvider(this, 10));
        this.themesViewModel = new ViewModelLazy(KotlinClasses.getOrCreate(ThemesViewModel.class), new ActivityCallbackLambda(this, 27), new ActivityCallbackLambda(this, 26), new ViewModelExtrasProvider(this, 11));
        this.settingsLazyJ = Analytics.lazy(new SplashLazyValue(this, 0));
        this.fetchStarted = new AtomicBoolean(false);
        this.settingsLazyL = Analytics.lazy(new SplashLazyValue(this, 4));
        this.settingsLazyM = Analytics.lazy(new SplashLazyValue(this, 5));
        // The splash delay is 6000 ms and the timeout is 10000 ms. The timers below are built with
        // the same values.
        this.splashDelayMillis = 6000L;
        this.timeoutMillis = 10000L;
        this.sharedPreferences = Analytics.lazy(new SplashLazyValue(this, 3));
        this.preferencesEditor = Analytics.lazy(new SplashLazyValue(this, 2));
        this.logTag = "SplashActivity";
        this.timeoutTimer = new SplashCountDownTimer(this, 10000L, 0);
        this.delayTimer = new SplashCountDownTimer(this, 6000L, 1);
    }

    // True when at least seven days have passed since the given time
    public static final boolean hasWeekPassed(Splash splash, long timestamp) {
        // 604800000 ms = 7 × 24 × 60 × 60 × 1000. Exactly seven days counts as passed.
        return System.currentTimeMillis() - timestamp >= 604800000L;
    }

    public final SplashBinding getBinding() {
        return (SplashBinding) this.binding.getValue();
    }

    public final void goNext() {
        Log.d(this.logTag, "goNext: ");
        // Both timers are cancelled so neither can fire after this screen has left and start
        // Languages a second time.
        this.timeoutTimer.cancel();
        this.delayTimer.cancel();
        startActivity(new Intent(this, (Class<?>) Languages.class).putExtra("from", "splash"));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate.
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // Initialised before the tracker logs below are sent.
        Analytics.init(this);
        Analytics.getTracker(this).logEvent("Splash.kt", "splash_activity_opened");
        // The first launch reads the default 0 and stores 1, so it logs session_1_start. apply()
        // writes asynchronously.
        int i = ((SharedPreferences) this.sharedPreferences.getValue()).getInt("session", 0) + 1;
        ((SharedPreferences.Editor) this.preferencesEditor.getValue()).putInt("session", i);
        ((SharedPreferences.Editor) this.preferencesEditor.getValue()).apply();
        Analytics.getTracker(this).logEvent("Splash.kt", "session_" + i + "_start");
        // Launched in the lifecycle scope, so the background work is cancelled when this activity
        // is destroyed.
        RuntimeHelpers.launch(ContextHelper.getLifecycleScope(this), CoroutineDispatchers.background, 0, new LoadRecentItemsCoroutine(this, null), 2);
        // Premium or offline skips the remote config fetch and only waits out the 6000 ms delay.
        if (Analytics.getBilling(this).isPremium() || !Analytics.isOnline(this)) {
            // The bar's maximum equals the delay, so its range is in milliseconds.
            getBinding().progressBar.setMax((int) this.splashDelayMillis);
            this.delayTimer.start();
        } else {
            // Fetch the remote config, then activate it
            RemoteConfigManager remoteConfig = Analytics.getRemoteConfig(this);
            RemoteConfig fetchHandler = remoteConfig.fetchHandler;
            ConfigSettings configSettings = fetchHandler.settings;
            long minimumFetchInterval = configSettings.preferences.getLong("minimum_fetch_interval_in_seconds", RemoteConfig.DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS);
            // Copied so the added fetch-type header does not change the handler's own header map.
            HashMap headers = new HashMap<>(fetchHandler.customHttpHeaders);
            headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            Task cachedConfigs = fetchHandler.fetchedConfigs.get();
            FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumFetchInterval, headers);
            Task fetchTask = cachedConfigs.continueWithTask(fetchHandler.executor, fetchContinuation).onSuccessTask(ConfigSuccessMapper.INSTANCE, new SuccessHandlerFactory(14));
            RemoteConfigActivator activator = new RemoteConfigActivator(remoteConfig);
            // The listener runs whether the fetch or the activation succeeded or failed, so the
            // screen is not left waiting on a failed fetch.
            fetchTask.onSuccessTask(remoteConfig.executor, activator).addOnCompleteListener(new FetchCompleteListener(this, 3));
        }
        getBinding().startButton.setOnClickListener(new SplashClickListener(this, 5));
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(ContextHelper.applyLocale(base));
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
        this.timeoutTimer.cancel();
        this.delayTimer.cancel();
        Analytics.getTracker(this).logEvent("Splash.kt", "splash_activity_destroyed");
    }
}
