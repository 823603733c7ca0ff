package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import app.ViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.AnimationsAdapter;
import app.binding.AnimationsBinding;
import app.nativead.NativeAdRenderer;
import app.ui.actions.AdLoadCallback;
import app.ui.actions.AnimationsCallbacks;
import app.ui.actions.AnimationsClickListener;
import app.ui.actions.AnimationsSettingsProvider;
import app.ui.actions.FunctionObserver;
import app.ui.actions.InjectableActivity;
import app.ui.actions.SpanSizeLookup;
import app.ui.actions.ViewModelExtrasProvider;

import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;

import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.jvm.internal.Intrinsics;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;

import kotlin.Lazy;

import app.ads.AdLoadRunnable;

import kotlin.jvm.internal.Reflection;

/**
 * Lists animations in a three-column grid; a banner or a bottom native ad appears only for
 * unsubscribed users who are online.
 */
public final class Animations extends InjectableActivity {
    public static final int DEFAULT_STATE = 0;
    public final Lazy binding = LazyKt.lazy(new AnimationsSettingsProvider(this, 4));
    public final ViewModelLazy viewModelDelegate;
    public final Lazy adapter;
    public final Lazy bannerId;
    public final Lazy bannerDesign;
    public final Lazy bannerEnabled;
    public final Lazy nativeId;
    public final Lazy nativeDesign;
    public final Lazy nativePosition;
    public final Lazy nativeAfterPosition;
    public final Lazy nativeButtonColor;
    public final Lazy nativeButtonTextColor;
    public final Lazy nativeEnabled;
    public final Lazy nativeButtonRound;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        boolean subscribed = ContextExtensions.isPremium(this);
        Lazy position = this.nativePosition;
        Lazy nativeOn = this.nativeEnabled;
        // The banner is shown unless the native ad takes the bottom slot.
        if (!subscribed && ContextExtensions.isNetworkAvailable(this) && (Boolean) bannerEnabled.getValue()
                && (!(Boolean) nativeOn.getValue() || !Intrinsics.areEqual((String) position.getValue(), "bottom"))) {
            View bannerContainer = getBinding().bannerContainer;
            String bannerIdValue = (String) bannerId.getValue();
            String bannerDesignValue = (String) bannerDesign.getValue();
            // Posted, so the ad load runs after onCreate returns rather than inside it, once the
            // container is attached.
            bannerContainer.post(new AdLoadRunnable("animations", bannerContainer, bannerIdValue, bannerDesignValue, 3));
        } else {
            // GONE, so the hidden container takes no layout space.
            getBinding().bannerContainer.setVisibility(View.GONE);
        }
        // The position must equal "bottom" exactly. Any other value hides the bottom native
        // container, and the banner keeps the slot.
        if (!ContextExtensions.isPremium(this) && ContextExtensions.isNetworkAvailable(this) && (Boolean) nativeOn.getValue()
                && Intrinsics.areEqual((String) position.getValue(), "bottom")) {
            FrameLayout nativeContainer = getBinding().nativeContainerBottom;
            NativeAdRenderer.loadShimmer(nativeContainer, (String) nativeId.getValue(), (String) nativeDesign.getValue(),
                    (String) nativeButtonColor.getValue(), (String) nativeButtonTextColor.getValue(),
                    "animations", (Boolean) nativeButtonRound.getValue(), AdLoadCallback.ignoreAdDefault);
        } else {
            getBinding().nativeContainerBottom.setVisibility(View.GONE);
        }
        ContextExtensions.getAnalyticsLogger(this).logEvent("Animations.kt", "animations_activity_opened");
        // When offline, no data is requested. Only the no-internet layout is visible, and the
        // loader and grid are gone.
        if (ContextExtensions.isNetworkAvailable(this)) {
            getBinding().clNoInternet.setVisibility(View.GONE);
            getBinding().progressBar.setVisibility(View.VISIBLE);
            getBinding().rvAnimations.setVisibility(View.VISIBLE);
            // Results arrive through animationsLiveData, which is observed at the end of onCreate.
            getViewModel().loadAnimations();
        } else {
            getBinding().clNoInternet.setVisibility(View.VISIBLE);
            getBinding().rvAnimations.setVisibility(View.GONE);
            getBinding().progressBar.setVisibility(View.GONE);
        }
        getBinding().ivBack.setOnClickListener(new AnimationsClickListener(this, 1));
        // There are three spans per row, but the lookup can give an item more than one span, so
        // some rows hold fewer items.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 0));
        getBinding().rvAnimations.setLayoutManager(layoutManager);
        getBinding().rvAnimations.setAdapter((AnimationsAdapter) this.adapter.getValue());
        getBinding().btnRetryInternet.setOnClickListener(new AnimationsClickListener(this, 0));
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new AnimationsCallbacks(this, 0));
        LiveData liveData = getViewModel().animationsLiveData;
        AnimationsCallbacks observerCallback = new AnimationsCallbacks(this, 1);
        liveData.observe(this, new FunctionObserver(0, observerCallback));
    }

    public final AnimationsViewModel getViewModel() {
        return (AnimationsViewModel) viewModelDelegate.getValue();
    }

    public final AnimationsBinding getBinding() {
        return (AnimationsBinding) binding.getValue();
    }

    /**
     * Every setting is lazy, so nothing is read until onCreate first asks for it. The provider's
     * number selects the value, so keep each number paired with its field.
     */
    public Animations() {
        super(0);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 4);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AnimationsViewModel.class), new ViewModelProducer(this, 5), factoryProducer, new ViewModelExtrasProvider(this, 0));
        this.adapter = LazyKt.lazy(new AnimationsSettingsProvider(this, 0));
        this.bannerId = LazyKt.lazy(new AnimationsSettingsProvider(this, 2));
        this.bannerDesign = LazyKt.lazy(new AnimationsSettingsProvider(this, 1));
        this.bannerEnabled = LazyKt.lazy(new AnimationsSettingsProvider(this, 3));
        this.nativeId = LazyKt.lazy(new AnimationsSettingsProvider(this, 10));
        this.nativeDesign = LazyKt.lazy(new AnimationsSettingsProvider(this, 9));
        this.nativePosition = LazyKt.lazy(new AnimationsSettingsProvider(this, 11));
        this.nativeAfterPosition = LazyKt.lazy(new AnimationsSettingsProvider(this, 5));
        this.nativeButtonColor = LazyKt.lazy(new AnimationsSettingsProvider(this, 6));
        this.nativeButtonTextColor = LazyKt.lazy(new AnimationsSettingsProvider(this, 8));
        this.nativeEnabled = LazyKt.lazy(new AnimationsSettingsProvider(this, 12));
        this.nativeButtonRound = LazyKt.lazy(new AnimationsSettingsProvider(this, 7));
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(ContextExtensions.applyLocale(context));
    }

    // Caps the font scale at 0.9 so large system fonts do not break the layout.
    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Scales at or below 0.9 pass through unchanged, so smaller fonts are kept as they are.
        if (configuration.fontScale > 0.9F) {
            configuration.fontScale = 0.9F;
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            // scaledDensity follows the capped scale. At density 3.0 it becomes 0.9 × 3.0 = 2.7,
            // so text renders at 90% of its density-based size.
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            resources.updateConfiguration(configuration, displayMetrics);
        }

        return resources;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ContextExtensions.getAnalyticsLogger(this).logEvent(Animations.class.getName(), "animations_activity_destroyed");
    }
}
