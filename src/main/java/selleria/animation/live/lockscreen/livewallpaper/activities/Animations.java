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

import app.pagination.Analytics;

import delegates.LazyValue;

import app.ads.AdLoadRunnable;

import kotlin.jvm.internal.Reflection;

/**
 * Lists animations in a three-column grid; a banner or a bottom native ad appears only for
 * unsubscribed users who are online.
 */
public final class Animations extends InjectableActivity {
    public static final int DEFAULT_STATE;
    public final LazyValue binding = Analytics.lazy(new AnimationsSettingsProvider(this, 4));
    public final ViewModelLazy viewModelDelegate;
    public final LazyValue adapter;
    public final LazyValue adId;
    public final LazyValue bannerDesign;
    public final LazyValue bannerEnabled;
    public final LazyValue nativeAdId;
    public final LazyValue nativeAdIdBottom;
    public final LazyValue nativePosition;
    public final LazyValue interstitialAdId;
    public final LazyValue nativeAdDesign;
    public final LazyValue nativeLayout;
    public final LazyValue nativeEnabled;
    public final LazyValue nativeShowIcon;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootView);
        boolean subscribed = Analytics.isPremium(this);
        LazyValue position = this.nativePosition;
        LazyValue nativeOn = this.nativeEnabled;
        // The banner is shown unless the native ad takes the bottom slot.
        if (!subscribed && Analytics.isConnected(this) && (Boolean) bannerEnabled.getValue()
                && (!(Boolean) nativeOn.getValue() || !Intrinsics.areEqual((String) position.getValue(), "bottom"))) {
            View bannerContainer = getBinding().bannerContainer;
            String adIdValue = (String) adId.getValue();
            String bannerDesignValue = (String) bannerDesign.getValue();
            // Posted, so the ad load runs after onCreate returns rather than inside it, once the
            // container is attached.
            bannerContainer.post(new AdLoadRunnable("animations", bannerContainer, adIdValue, bannerDesignValue, 3));
        } else {
            // 8 is View.GONE, so the hidden container takes no layout space; 0 below is
            // View.VISIBLE.
            getBinding().bannerContainer.setVisibility(8);
        }
        // The position must equal "bottom" exactly. Any other value hides the bottom native
        // container, and the banner keeps the slot.
        if (!Analytics.isPremium(this) && Analytics.isConnected(this) && (Boolean) nativeOn.getValue()
                && Intrinsics.areEqual((String) position.getValue(), "bottom")) {
            FrameLayout nativeContainer = getBinding().nativeContainerBottom;
            NativeAdRenderer.loadNativeAd(nativeContainer, (String) nativeAdId.getValue(), (String) nativeAdIdBottom.getValue(),
                    (String) nativeAdDesign.getValue(), (String) nativeLayout.getValue(),
                    "animations", (Boolean) nativeShowIcon.getValue(), AdLoadCallback.ignoreAdDefault);
        } else {
            getBinding().nativeContainerBottom.setVisibility(8);
        }
        Analytics.getTracker(this).logEvent("Animations.kt", "animations_activity_opened");
        // When offline, no data is requested. Only the no-internet layout is visible, and the
        // loader and grid are gone.
        if (Analytics.isConnected(this)) {
            getBinding().noInternetLayout.setVisibility(8);
            getBinding().loadingView.setVisibility(0);
            getBinding().animationsRecycler.setVisibility(0);
            // Results arrive through animationsLiveData, which is observed at the end of onCreate.
            getViewModel().loadAnimations();
        } else {
            getBinding().noInternetLayout.setVisibility(0);
            getBinding().animationsRecycler.setVisibility(8);
            getBinding().loadingView.setVisibility(8);
        }
        getBinding().backButton.setOnClickListener(new AnimationsClickListener(this, 1));
        // There are three spans per row, but the lookup can give an item more than one span, so
        // some rows hold fewer items.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 0));
        getBinding().animationsRecycler.setLayoutManager(layoutManager);
        getBinding().animationsRecycler.setAdapter((AnimationsAdapter) this.adapter.getValue());
        getBinding().retryButton.setOnClickListener(new AnimationsClickListener(this, 0));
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
        this.adapter = Analytics.lazy(new AnimationsSettingsProvider(this, 0));
        this.adId = Analytics.lazy(new AnimationsSettingsProvider(this, 2));
        this.bannerDesign = Analytics.lazy(new AnimationsSettingsProvider(this, 1));
        this.bannerEnabled = Analytics.lazy(new AnimationsSettingsProvider(this, 3));
        this.nativeAdId = Analytics.lazy(new AnimationsSettingsProvider(this, 10));
        this.nativeAdIdBottom = Analytics.lazy(new AnimationsSettingsProvider(this, 9));
        this.nativePosition = Analytics.lazy(new AnimationsSettingsProvider(this, 11));
        this.interstitialAdId = Analytics.lazy(new AnimationsSettingsProvider(this, 5));
        this.nativeAdDesign = Analytics.lazy(new AnimationsSettingsProvider(this, 6));
        this.nativeLayout = Analytics.lazy(new AnimationsSettingsProvider(this, 8));
        this.nativeEnabled = Analytics.lazy(new AnimationsSettingsProvider(this, 12));
        this.nativeShowIcon = Analytics.lazy(new AnimationsSettingsProvider(this, 7));
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(Analytics.applyLocale(context));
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
        Analytics.getTracker(this).logEvent(Animations.class.getName(), "animations_activity_destroyed");
    }
}
