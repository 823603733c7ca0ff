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

import app.ui.actions.SelectAnimationHandler;
import app.ui.actions.FunctionObserver;
import app.ui.actions.InjectableActivity;
import app.ui.actions.ViewModelExtrasProvider;
import app.ui.actions.SelectAnimationClickListener;
import app.ui.actions.SelectAnimationInitializer;

import app.adapters.SelectAnimationAdapter;

import app.binding.SelectAnimationBinding;

import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;

import app.listeners.AnimationListener;

import androidx.activity.OnBackPressedDispatcherKt;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;

import kotlin.Lazy;


import kotlin.jvm.internal.Reflection;

/**
 * Grid screen of animations. Content is loaded only when online at creation. The retry and back
 * handlers are wired in either case.
 */
public final class SelectAnimation extends InjectableActivity implements AnimationListener {
    public static final int DEFAULT_PAGE_INDEX = 0;

    public final ViewModelLazy animationsViewModel;

    public final Lazy wallpaper;

    public final Lazy from;

    public final Lazy animationsAdapter;

    public final Lazy binding;

    public SelectAnimation() {
        super(4);
        // ViewModelLazy builds the view model on the first getValue, not in this constructor.
        this.animationsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AnimationsViewModel.class), new ViewModelProducer(this, 19), new ViewModelProducer(this, 18), new ViewModelExtrasProvider(this, 7));
        this.wallpaper = LazyKt.lazy(new SelectAnimationInitializer(this, 3));
        this.from = LazyKt.lazy(new SelectAnimationInitializer(this, 2));
        this.animationsAdapter = LazyKt.lazy(new SelectAnimationInitializer(this, 0));
        // Lazy so the layout is not inflated before the first getBinding call in onCreate.
        this.binding = LazyKt.lazy(new SelectAnimationInitializer(this, 1));
    }

    public final AnimationsViewModel getAnimationsViewModel() {
        return (AnimationsViewModel) this.animationsViewModel.getValue();
    }

    public final SelectAnimationBinding getBinding() {
        return (SelectAnimationBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        ContextExtensions.getAnalyticsLogger(this).logEvent("SelectAnimation.kt", "select_animation_activity_opened");
        // Connectivity is checked once. Coming online later does not start a load from here.
        if (ContextExtensions.isNetworkAvailable(this)) {
            getBinding().clNoInternet.setVisibility(View.GONE);
            getBinding().progressBar.setVisibility(View.VISIBLE);
            getBinding().rvAnimations.setVisibility(View.VISIBLE);
            getAnimationsViewModel().loadAnimations();
        } else {
            getBinding().clNoInternet.setVisibility(View.VISIBLE);
            getBinding().rvAnimations.setVisibility(View.GONE);
            getBinding().progressBar.setVisibility(View.GONE);
        }
        getBinding().ivBack.setOnClickListener(new SelectAnimationClickListener(this, 1));
        // Three columns. The adapter is set in both branches so a later load fills the same list.
        getBinding().rvAnimations.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().rvAnimations.setAdapter((SelectAnimationAdapter) this.animationsAdapter.getValue());
        getBinding().btnRetryInternet.setOnClickListener(new SelectAnimationClickListener(this, 0));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Back presses reach the handler registered on the dispatcher instead of the default
        // finish.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, new SelectAnimationHandler(this, 0));
        // Bound to this activity's lifecycle, so values arrive only while it is started. The
        // latest value is still delivered even though loading began above.
        getAnimationsViewModel().animationsLiveData.observe(this, new FunctionObserver(4, new SelectAnimationHandler(this, 1)));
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
            // With density 2.0 and the capped scale 0.9, scaledDensity becomes 1.8, so sp text
            // shrinks with the cap.
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            resources.updateConfiguration(configuration, displayMetrics);
        }
        return resources;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ContextExtensions.getAnalyticsLogger(this).logEvent("SelectAnimation.kt", "select_animation_activity_destroy");
    }
}
