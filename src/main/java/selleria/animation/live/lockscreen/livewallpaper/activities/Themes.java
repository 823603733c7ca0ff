package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import app.ViewModelProducer;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelLazy;

import app.ui.actions.PageScaleTransformer;
import app.ui.actions.AdLoadCallback;
import app.ui.actions.InjectableActivity;
import app.ui.actions.ThemesClickHandler;
import app.ui.actions.ThemesBindingProvider;
import app.ui.actions.ThemesListUpdater;
import app.ui.actions.FunctionObserver;
import app.ui.actions.ViewModelExtrasProvider;

import app.adapters.ThemesAdapter;

import app.nativead.NativeAdRenderer;

import binding.ThemesBinding;

import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;

import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;
import app.pagination.LoadThemesCoroutine;


import kotlin.Lazy;

import app.ads.AdLoadRunnable;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Reflection;

import pager.PageChangeCallback;
import androidx.viewpager2.widget.CompositePageTransformer;
import pager.PageGapTransformer;

import java.util.ArrayList;

/**
 * Pager of themes with optional banner and native ads. Ad placement is decided by premium status,
 * connectivity and the lazy remote settings.
 */
public final class Themes extends InjectableActivity {
    public static final int DEFAULT_PAGE_INDEX = 0;

    public final ViewModelLazy themesViewModel;

    public final Lazy themesAdapter;

    public final Lazy binding;
    /** The pager's list as shown, ad slots included; the helpers fill and read it. */
    public final ArrayList themesList;

    public final Lazy bannerId;

    public final Lazy bannerDesign;

    public final Lazy bannerEnabled;

    public final Lazy nativeId;

    public final Lazy nativePosition;

    public final Lazy nativeAfterPosition;

    public final Lazy nativeButtonColor;

    public final Lazy nativeButtonTextColor;

    public final Lazy nativeEnabled;

    public final Lazy nativeButtonRound;

    /**
     * Ad ids and flags are lazy, so they are read only when onCreate evaluates the ad conditions.
     */
    public Themes() {
        super(7);
        this.themesViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ThemesViewModel.class), new ViewModelProducer(this, 29), new ViewModelProducer(this, 28), new ViewModelExtrasProvider(this, 12));
        this.themesAdapter = LazyKt.lazy(new ThemesBindingProvider(this, 0));
        this.binding = LazyKt.lazy(new ThemesBindingProvider(this, 4));
        this.themesList = new ArrayList<>();
        this.bannerId = LazyKt.lazy(new ThemesBindingProvider(this, 2));
        this.bannerDesign = LazyKt.lazy(new ThemesBindingProvider(this, 1));
        this.bannerEnabled = LazyKt.lazy(new ThemesBindingProvider(this, 3));
        this.nativeId = LazyKt.lazy(new ThemesBindingProvider(this, 9));
        this.nativePosition = LazyKt.lazy(new ThemesBindingProvider(this, 10));
        this.nativeAfterPosition = LazyKt.lazy(new ThemesBindingProvider(this, 5));
        this.nativeButtonColor = LazyKt.lazy(new ThemesBindingProvider(this, 6));
        this.nativeButtonTextColor = LazyKt.lazy(new ThemesBindingProvider(this, 8));
        this.nativeEnabled = LazyKt.lazy(new ThemesBindingProvider(this, 11));
        this.nativeButtonRound = LazyKt.lazy(new ThemesBindingProvider(this, 7));
    }

    public final ThemesBinding getBinding() {
        return (ThemesBinding) this.binding.getValue();
    }

    public final ThemesViewModel getThemesViewModel() {
        return (ThemesViewModel) this.themesViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        ContextExtensions.getAnalyticsLogger(this).logEvent("Themes.kt", "themes_activity_opened");
        // The banner is skipped when the native ad is shown at the bottom instead
        if (ContextExtensions.getBillingManager(this).isPremium() || !ContextExtensions.isNetworkAvailable(this) || !((Boolean) this.bannerEnabled.getValue()) || (((Boolean) this.nativeEnabled.getValue()) && Intrinsics.areEqual(this.nativePosition.getValue(), "bottom"))) {
            getBinding().bannerContainer.setVisibility(View.GONE);
        } else {
            View bannerContainer = getBinding().bannerContainer;
            bannerContainer.post(new AdLoadRunnable("themes", bannerContainer, (String) this.bannerId.getValue(), (String) this.bannerDesign.getValue(), 3));
        }
        // This condition is the complement of the bottom case above, so at most one of banner and
        // bottom native ad is shown. The native ad does not depend on bannerEnabled.
        if (ContextExtensions.getBillingManager(this).isPremium() || !ContextExtensions.isNetworkAvailable(this) || !((Boolean) this.nativeEnabled.getValue()) || !Intrinsics.areEqual(this.nativePosition.getValue(), "bottom")) {
            getBinding().nativeContainerBottom.setVisibility(View.GONE);
        } else {
            // Cleared so a reload does not leave an old ad view under the new one.
            getBinding().nativeContainerBottom.removeAllViews();
            FrameLayout nativeContainerBottom = getBinding().nativeContainerBottom;
            NativeAdRenderer.loadShimmer(nativeContainerBottom, (String) this.nativeId.getValue(), "3a", (String) this.nativeButtonColor.getValue(), (String) this.nativeButtonTextColor.getValue(), "themes", (Boolean) this.nativeButtonRound.getValue(), AdLoadCallback.ignoreAdNinth);
        }
        // Offline also hides the apply button, since no theme is loaded to apply.
        if (ContextExtensions.isNetworkAvailable(this)) {
            getBinding().noInternetLayout.setVisibility(View.GONE);
            getBinding().loadingView.setVisibility(View.VISIBLE);
            getBinding().themesPager.setVisibility(View.VISIBLE);
            getBinding().applyButton.setVisibility(View.VISIBLE);
            ThemesViewModel themesViewModel = getThemesViewModel();
            // Launched in the view model's scope, so the load continues across configuration
            // changes and ends when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(themesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadThemesCoroutine(themesViewModel, null));
        } else {
            getBinding().noInternetLayout.setVisibility(View.VISIBLE);
            getBinding().themesPager.setVisibility(View.GONE);
            getBinding().applyButton.setVisibility(View.GONE);
            getBinding().loadingView.setVisibility(View.GONE);
        }
        getBinding().backButton.setOnClickListener(new ThemesClickHandler(this, 2));
        getBinding().themesPager.setAdapter((ThemesAdapter) this.themesAdapter.getValue());
        // Keeps three pages on each side laid out so neighbours are ready to show while swiping.
        getBinding().themesPager.setOffscreenPageLimit(3);
        // With clipping off, neighbouring pages stay visible in the padding beside the current
        // page.
        getBinding().themesPager.setClipToPadding(false);
        getBinding().themesPager.setClipChildren(false);
        // Child 0 is the pager's inner RecyclerView; OVER_SCROLL_NEVER removes its edge glow.
        getBinding().themesPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        getBinding().themesPager.registerOnPageChangeCallback(new PageChangeCallback(this, 5));
        getBinding().applyButton.setOnClickListener(new ThemesClickHandler(this, 1));
        // Observed with this activity as owner, so list updates stop after destroy.
        getThemesViewModel().themesLiveData.observe(this, new FunctionObserver(6, new ThemesListUpdater(this, 0)));
        // Transformers run in the order added: the offset first, then the scale.
        CompositePageTransformer combinedPageTransformer = new CompositePageTransformer();
        combinedPageTransformer.addTransformer(new PageGapTransformer());
        combinedPageTransformer.addTransformer(new PageScaleTransformer(2));
        getBinding().themesPager.setPageTransformer(combinedPageTransformer);
        getBinding().retryButton.setOnClickListener(new ThemesClickHandler(this, 0));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // System back is routed through the dispatcher callback instead of finishing directly.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, new ThemesListUpdater(this, 1));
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
            // Example: density 2.75 at the capped 0.9 gives scaledDensity 2.475.
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            resources.updateConfiguration(configuration, displayMetrics);
        }
        return resources;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The tag here is the class name, while the other logs in this file use "Themes.kt".
        ContextExtensions.getAnalyticsLogger(this).logEvent(Themes.class.getName(), "themes_activity_destroyed");
    }
}
