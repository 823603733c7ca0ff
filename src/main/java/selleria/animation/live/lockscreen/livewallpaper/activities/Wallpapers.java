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
import app.pagination.Analytics;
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

import delegates.LazyValue;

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
    public final LazyValue binding = Analytics.lazy(new WallpapersProvider(this, 4));
    public final ViewModelLazy viewModel;
    public final LazyValue wallpapersAdapter;
    public final LazyValue bannerAdId;
    public final LazyValue bannerDesign;
    public final LazyValue bannerEnabled;
    public final LazyValue nativeAdId;
    public final LazyValue nativeAdDesign;
    public final LazyValue adPosition;
    public final LazyValue adLayout;
    public final LazyValue nativeAdKey;
    public final LazyValue nativeAdExtra;
    public final LazyValue nativeEnabled;
    public final LazyValue nativeAdFlag;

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

        this.wallpapersAdapter = Analytics.lazy(new WallpapersProvider(this, 0));

        this.bannerAdId = Analytics.lazy(new WallpapersProvider(this, 2));
        this.bannerDesign = Analytics.lazy(new WallpapersProvider(this, 1));
        this.bannerEnabled = Analytics.lazy(new WallpapersProvider(this, 3));

        this.nativeAdId = Analytics.lazy(new WallpapersProvider(this, 10));
        this.nativeAdDesign = Analytics.lazy(new WallpapersProvider(this, 9));
        this.adPosition = Analytics.lazy(new WallpapersProvider(this, 11));
        this.adLayout = Analytics.lazy(new WallpapersProvider(this, 5));
        this.nativeAdKey = Analytics.lazy(new WallpapersProvider(this, 6));
        this.nativeAdExtra = Analytics.lazy(new WallpapersProvider(this, 8));
        this.nativeEnabled = Analytics.lazy(new WallpapersProvider(this, 12));
        this.nativeAdFlag = Analytics.lazy(new WallpapersProvider(this, 7));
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

        Analytics.logger(this).logEvent("Wallpapers.kt", "wallpapers_activity_opened");

        // Banner Ad
        if (!Analytics.isPremium(this) && Analytics.isNetworkAvailable(this)) {
            // The banner is hidden when it is disabled, or when an enabled native ad is placed at
            // the "bottom", so the two never compete for the same space.
            if (!((Boolean) bannerEnabled.getValue()) || (((Boolean) nativeEnabled.getValue()) && Intrinsics.areEqual((String) adPosition.getValue(), "bottom"))) {
                getBinding().bannerContainer.setVisibility(View.GONE);
            } else {
                View container = getBinding().bannerContainer;
                Intrinsics.checkNotNullExpressionValue(container, "binding.bannerContainer");

                String adId = (String) bannerAdId.getValue();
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
        if (!Analytics.isPremium(this) && Analytics.isNetworkAvailable(this)) {
            // A native ad is shown only when enabled with position "bottom". Any other position
            // value hides the bottom container.
            if ((Boolean) nativeEnabled.getValue() && Intrinsics.areEqual((String) adPosition.getValue(), "bottom")) {
                NativeAdRenderer.loadShimmer(
                        getBinding().nativeContainerBottom,
                        (String) nativeAdId.getValue(),
                        (String) nativeAdDesign.getValue(),
                        (String) nativeAdKey.getValue(),
                        (String) nativeAdExtra.getValue(),
                        "wallpapers",
                        (Boolean) nativeAdFlag.getValue(),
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
        if (Analytics.isNetworkAvailable(this)) {
            getBinding().noInternetLayout.setVisibility(View.GONE);
            getBinding().loadingView.setVisibility(View.VISIBLE);
            getBinding().recyclerView.setVisibility(View.VISIBLE);
            getViewModel().loadWallpapers();
        } else {
            getBinding().noInternetLayout.setVisibility(View.VISIBLE);
            getBinding().recyclerView.setVisibility(View.GONE);
            getBinding().loadingView.setVisibility(View.GONE);
        }

        getBinding().backButton.setOnClickListener(new WallpapersClickListener(this, 1));

        // Three columns per row. The span lookup decides how many of the 3 columns each item
        // takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 3));
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        getBinding().recyclerView.setAdapter((WallpapersAdapter) wallpapersAdapter.getValue());

        // The observer is tied to this activity's lifecycle, so list updates stop after it is
        // destroyed.
        getViewModel().wallpapers.observe(this, new FunctionObserver(7, new WallpapersHandler(this, 0)));

        getBinding().retryButton.setOnClickListener(new WallpapersClickListener(this, 0));

        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new WallpapersHandler(this, 1));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "base");
        super.attachBaseContext(Analytics.applyLocale(newBase));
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
        Analytics.logger(this).logEvent("Wallpapers.kt", "wallpapers_activity_destroyed");
    }
}
