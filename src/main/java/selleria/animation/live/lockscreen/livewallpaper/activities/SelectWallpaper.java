package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import app.ViewModelProducer;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.actions.SelectWallpaperClickListener;
import app.ui.actions.SelectWallpaperInit;
import app.ui.actions.SelectWallpaperCallback;
import app.ui.actions.FunctionObserver;
import app.ui.actions.InjectableActivity;
import app.ui.actions.ViewModelExtrasProvider;

import app.adapters.SelectWallpaperAdapter;

import app.binding.SelectWallpaperBinding;

import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import contracts.WallpaperContract;

import androidx.activity.OnBackPressedDispatcherKt;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;

import kotlin.Lazy;


import kotlin.jvm.internal.Reflection;

/**
 * Grid screen of wallpapers. It mirrors SelectAnimation: it loads only when online at creation,
 * and the back and retry handlers are wired either way.
 */
public final class SelectWallpaper extends InjectableActivity implements WallpaperContract {
    public static final int DEFAULT_PAGE_INDEX = 0;

    public final Lazy binding;

    public final ViewModelLazy wallpapersViewModel;

    public final Lazy from;

    public final Lazy animation;

    public final Lazy wallpapersAdapter;

    public SelectWallpaper() {
        super(5);
        // Lazy so the layout is inflated on the first getBinding call in onCreate, not during
        // construction.
        this.binding = LazyKt.lazy(new SelectWallpaperInit(this, 2));
        // ViewModelLazy defers creating the view model until getWallpapersViewModel is first
        // called.
        this.wallpapersViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WallpapersViewModel.class), new ViewModelProducer(this, 21), new ViewModelProducer(this, 20), new ViewModelExtrasProvider(this, 8));
        this.from = LazyKt.lazy(new SelectWallpaperInit(this, 3));
        this.animation = LazyKt.lazy(new SelectWallpaperInit(this, 1));
        this.wallpapersAdapter = LazyKt.lazy(new SelectWallpaperInit(this, 0));
    }

    public final SelectWallpaperBinding getBinding() {
        return (SelectWallpaperBinding) this.binding.getValue();
    }

    public final WallpapersViewModel getWallpapersViewModel() {
        return (WallpapersViewModel) this.wallpapersViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        ContextExtensions.getAnalyticsLogger(this).logEvent("SelectWallpaper.kt", "select_wallpaper_activity_opened");
        // A single connectivity check. Regaining a connection later does not trigger
        // loadWallpapers from this method.
        if (ContextExtensions.isNetworkAvailable(this)) {
            getBinding().clNoInternet.setVisibility(View.GONE);
            getBinding().progressBar.setVisibility(View.VISIBLE);
            getBinding().rvWallpapers.setVisibility(View.VISIBLE);
            getWallpapersViewModel().loadWallpapers();
        } else {
            getBinding().clNoInternet.setVisibility(View.VISIBLE);
            getBinding().rvWallpapers.setVisibility(View.GONE);
            getBinding().progressBar.setVisibility(View.GONE);
        }
        getBinding().ivBack.setOnClickListener(new SelectWallpaperClickListener(this, 1));
        // Three columns. The adapter is attached in both branches so later results land in the
        // same list.
        getBinding().rvWallpapers.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().rvWallpapers.setAdapter((SelectWallpaperAdapter) this.wallpapersAdapter.getValue());
        // Lifecycle-bound to this activity, so updates stop after destroy. A value produced before
        // this call is still delivered once started.
        getWallpapersViewModel().wallpapersLiveData.observe(this, new FunctionObserver(5, new SelectWallpaperCallback(this, 0)));
        getBinding().btnRetryInternet.setOnClickListener(new SelectWallpaperClickListener(this, 0));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Registered on the dispatcher so system back runs the callback rather than finishing
        // directly.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, new SelectWallpaperCallback(this, 1));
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
            // Example: density 3.0 with the 0.9 cap gives scaledDensity 2.7.
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            resources.updateConfiguration(configuration, displayMetrics);
        }
        return resources;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ContextExtensions.getAnalyticsLogger(this).logEvent("SelectWallpaper.kt", "select_wallpaper_activity_destroy");
    }
}
