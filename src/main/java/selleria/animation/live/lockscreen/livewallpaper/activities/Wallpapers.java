package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.WallpapersAdapter;
import app.binding.ActivityWallpapersBinding;
import app.nativead.NativeAdRenderer;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;
import app.ui.actions.AdLoadCallback;
import app.ui.actions.FunctionObserver;
import app.ui.actions.InjectableActivity;
import app.ui.actions.SpanSizeLookup;
import app.ui.actions.ViewModelExtrasProvider;
import app.ui.actions.ViewModelOwnerLambda;
import app.ui.actions.WallpapersClickListener;
import app.ui.actions.WallpapersHandler;
import app.ui.actions.WallpapersProvider;

import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.ads.AdLoadRunnable;

import kotlin.jvm.internal.Reflection;

/**
 * Wallpaper grid screen. Banner and native ads load only for non-premium users with a network
 * connection, and at most one of them uses the bottom area.
 */
public final class Wallpapers extends InjectableActivity {

    /**
     * Each lazy value is built on its first getValue(), so the binding and the ad settings are not
     * read until onCreate needs them.
     */
    public final Lazy binding = LazyKt.lazy(new WallpapersProvider(this, 4));
    public final ViewModelLazy viewModel;
    public final Lazy wallpapersAdapter;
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

    public Wallpapers() {
        super(8);
        final ViewModelOwnerLambda ownerLambda = new ViewModelOwnerLambda(this, 0);

        // In ViewModelLazy the second argument supplies the ViewModelStore, the third the factory,
        // and the fourth the creation extras.
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(WallpapersViewModel.class),
                new ViewModelOwnerLambda(this, 1),
                ownerLambda,
                new ViewModelExtrasProvider(this, 13)
        );

        this.wallpapersAdapter = LazyKt.lazy(new WallpapersProvider(this, 0));

        this.bannerId = LazyKt.lazy(new WallpapersProvider(this, 2));
        this.bannerDesign = LazyKt.lazy(new WallpapersProvider(this, 1));
        this.bannerEnabled = LazyKt.lazy(new WallpapersProvider(this, 3));

        this.nativeId = LazyKt.lazy(new WallpapersProvider(this, 10));
        this.nativeDesign = LazyKt.lazy(new WallpapersProvider(this, 9));
        this.nativePosition = LazyKt.lazy(new WallpapersProvider(this, 11));
        this.nativeAfterPosition = LazyKt.lazy(new WallpapersProvider(this, 5));
        this.nativeButtonColor = LazyKt.lazy(new WallpapersProvider(this, 6));
        this.nativeButtonTextColor = LazyKt.lazy(new WallpapersProvider(this, 8));
        this.nativeEnabled = LazyKt.lazy(new WallpapersProvider(this, 12));
        this.nativeButtonRound = LazyKt.lazy(new WallpapersProvider(this, 7));
    }

    public final ActivityWallpapersBinding getBinding() {
        return (ActivityWallpapersBinding) binding.getValue();
    }

    public final WallpapersViewModel getViewModel() {
        return (WallpapersViewModel) viewModel.getValue();
    }

    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        ContextExtensions.getAnalyticsLogger(this).logEvent("Wallpapers.kt", "wallpapers_activity_opened");

        // Banner Ad
        if (!ContextExtensions.isPremium(this) && ContextExtensions.isNetworkAvailable(this)) {
            // The banner is hidden when it is disabled, or when an enabled native ad is placed at
            // the "bottom", so the two never compete for the same space.
            if (!((Boolean) bannerEnabled.getValue()) || (((Boolean) nativeEnabled.getValue()) && Intrinsics.areEqual((String) nativePosition.getValue(), "bottom"))) {
                getBinding().bannerContainer.setVisibility(View.GONE);
            } else {
                View container = getBinding().bannerContainer;
                Intrinsics.checkNotNullExpressionValue(container, "binding.bannerContainer");

                String adId = (String) bannerId.getValue();
                String design = (String) bannerDesign.getValue();

                Intrinsics.checkNotNullParameter(adId, "adId");
                Intrinsics.checkNotNullParameter(design, "bannerDesign");

                // Posting defers the banner load to a later main-thread pass, after setContentView
                // has attached the container.
                container.post(new AdLoadRunnable("wallpapers", container, adId, design, 3));
            }
        } else {
            getBinding().bannerContainer.setVisibility(View.GONE);
        }

        // Native Ads
        if (!ContextExtensions.isPremium(this) && ContextExtensions.isNetworkAvailable(this)) {
            // A native ad is shown only when enabled with position "bottom". Any other position
            // value hides the bottom container.
            if ((Boolean) nativeEnabled.getValue() && Intrinsics.areEqual((String) nativePosition.getValue(), "bottom")) {
                NativeAdRenderer.loadShimmer(
                        getBinding().nativeContainerBottom,
                        (String) nativeId.getValue(),
                        (String) nativeDesign.getValue(),
                        (String) nativeButtonColor.getValue(),
                        (String) nativeButtonTextColor.getValue(),
                        "wallpapers",
                        (Boolean) nativeButtonRound.getValue(),
                        AdLoadCallback.ignoreAdTenth
                );
            } else {
                getBinding().nativeContainerBottom.setVisibility(View.GONE);
            }
        } else {
            getBinding().nativeContainerBottom.setVisibility(View.GONE);
        }

        // Wallpapers are requested only when online. Offline, only the no-internet layout is
        // shown.
        if (ContextExtensions.isNetworkAvailable(this)) {
            getBinding().clNoInternet.setVisibility(View.GONE);
            getBinding().progressBar.setVisibility(View.VISIBLE);
            getBinding().rvWallpapers.setVisibility(View.VISIBLE);
            getViewModel().loadWallpapers();
        } else {
            getBinding().clNoInternet.setVisibility(View.VISIBLE);
            getBinding().rvWallpapers.setVisibility(View.GONE);
            getBinding().progressBar.setVisibility(View.GONE);
        }

        getBinding().ivBack.setOnClickListener(new WallpapersClickListener(this, 1));

        // Three columns per row. The span lookup decides how many of the 3 columns each item
        // takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 3));
        getBinding().rvWallpapers.setLayoutManager(gridLayoutManager);
        getBinding().rvWallpapers.setAdapter((WallpapersAdapter) wallpapersAdapter.getValue());

        // The observer is tied to this activity's lifecycle, so list updates stop after it is
        // destroyed.
        getViewModel().wallpapersLiveData.observe(this, new FunctionObserver(7, new WallpapersHandler(this, 0)));

        getBinding().btnRetryInternet.setOnClickListener(new WallpapersClickListener(this, 0));

        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new WallpapersHandler(this, 1));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "base");
        super.attachBaseContext(ContextExtensions.applyLocale(newBase));
    }

    @Override
    public final Resources getResources() {
        Resources res = super.getResources();
        Configuration configuration = res.getConfiguration();
        // Caps the font scale at 0.9 so larger system text sizes do not break the layout
        if (configuration.fontScale > 0.9f) {
            configuration.fontScale = 0.9f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Recomputes scaledDensity so sp sizes follow the capped scale. For example, density
            // 2.0 gives 0.9 × 2.0 = 1.8.
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            res.updateConfiguration(configuration, metrics);
        }
        return res;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ContextExtensions.getAnalyticsLogger(this).logEvent("Wallpapers.kt", "wallpapers_activity_destroyed");
    }
}
