package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import app.ui.actions.ViewModelOwnerLambda;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.SavedThemesAdapter;
import app.adapters.SavedWallpapersAdapter;
import app.ads.AdLoadRunnable;
import androidx.activity.OnBackPressedDispatcherKt;
import app.binding.TabbedBinding;
import kotlin.Lazy;
import app.database.DaoAdapters;
import app.database.EntityQuery;
import app.nativead.NativeAdRenderer;
import pager.PageGapTransformer;
import pager.PageChangeCallback;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;
import tabs.TabSelectionListener;
import app.ui.actions.InjectableActivity;
import app.ui.actions.FavoritesCallback;
import app.ui.actions.FavoritesClickListener;
import app.ui.actions.FavoritesProvider;
import app.ui.actions.FunctionObserver;
import app.ui.actions.PageScaleTransformer;
import app.ui.actions.SpanSizeLookup;
import app.ui.actions.ViewModelExtrasProvider;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

public final class Favorites extends InjectableActivity {
    public final Lazy binding = LazyKt.lazy(new FavoritesProvider(this, 3));
    public final ViewModelLazy wallpapersViewModel;
    public final ViewModelLazy themesViewModel;
    public final Lazy pagerAdapter;
    public final Lazy gridAdapter;
    public final ArrayList themesList;
    public final ArrayList wallpapersList;
    public int selectedTab;
    public NativeAd nativeAd;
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
    public final Lazy tabsInterstitialEnabled;
    public final Lazy nativeButtonRound;
    public final Lazy tabTitles;
    public static final int DEFAULT_INT = 0;

    /**
     * The container is made visible again before loading, because a previous call may have set it
     * to GONE. The callback receives the load result.
     */
    public static final void showBottomNativeAd(Favorites favorites) {
        if (!ContextExtensions.getBillingManager(favorites).isDisabled() &&
                ContextExtensions.isNetworkAvailable(favorites) && favorites.isNativeEnabled() &&
                Intrinsics.areEqual(favorites.getNativePosition(), "bottom")) {
            favorites.getBinding().nativeContainerBottom.setVisibility(View.VISIBLE);
            FrameLayout nativeAdBottom = favorites.getBinding().nativeContainerBottom;
            NativeAdRenderer.loadShimmer(nativeAdBottom, (String) favorites.nativeId.getValue(),
                    (String) favorites.nativeDesign.getValue(),
                    (String) favorites.nativeButtonColor.getValue(),
                    (String) favorites.nativeButtonTextColor.getValue(), "favorites",
                    (Boolean) favorites.nativeButtonRound.getValue(), new FavoritesCallback(favorites,0));

        } else {
            favorites.getBinding().nativeContainerBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        ContextExtensions.getAnalyticsLogger(this).logEvent("Favorites.kt", "favorites_activity_opened");
        // This is the banner rule inverted: the banner is hidden when ads are off, there is no
        // network, banners are off, or the native ad holds the bottom slot.
        if (ContextExtensions.getBillingManager(this).isDisabled() || !ContextExtensions.isNetworkAvailable(this) || !((Boolean) this.bannerEnabled.getValue()).booleanValue() || (isNativeEnabled() && Intrinsics.areEqual(getNativePosition(), "bottom"))) {
            getBinding().bannerContainer.setVisibility(View.GONE);
        } else {
            View constraintLayout = getBinding().bannerContainer;
            constraintLayout.post(new AdLoadRunnable("favorites", constraintLayout, (String) this.bannerId.getValue(), (String) this.bannerDesign.getValue(), 3));
        }
        getBinding().viewPagerThemes.setAdapter((SavedThemesAdapter) this.pagerAdapter.getValue());
        // Keeping 3 pages offscreen, with clipping disabled, lets neighbouring pages show at the
        // edges while the transformers animate them.
        getBinding().viewPagerThemes.setOffscreenPageLimit(3);
        getBinding().viewPagerThemes.setClipToPadding(false);
        getBinding().viewPagerThemes.setClipChildren(false);
        // The ViewPager2's first child is its internal RecyclerView; OVER_SCROLL_NEVER removes its
        // edge glow.
        getBinding().viewPagerThemes.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        ViewPager2 viewPager2 = getBinding().viewPagerThemes;
        PageChangeCallback pageChangeListener = new PageChangeCallback(this,2);
        viewPager2.registerOnPageChangeCallback(pageChangeListener);

        getBinding().btnSelectTheme.setOnClickListener(new FavoritesClickListener(this,2));

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Transformers run in the order they are added. The default transform is applied before
        // the page effect.
        compositePageTransformer.addTransformer(new PageGapTransformer());
        compositePageTransformer.addTransformer(new PageScaleTransformer(0));
        getBinding().viewPagerThemes.setPageTransformer(compositePageTransformer);
        // The default indicator is removed, since selection is shown by tinting the custom tab
        // view instead.
        getBinding().tabLayout.setSelectedTabIndicator(null); // Remove indicator
        // Tabs are built only when the layout has none, so running this again does not add
        // duplicates. Exactly two tabs are made, one for themes and one for wallpapers, and
        // tabTitles must hold at least 2 entries.
        if (getBinding().tabLayout.getTabCount() == 0) {
            for (int i2 = 0; i2 < 2; i2++) {
                TabLayout.Tab newTab = getBinding().tabLayout.newTab();
                View tabView = getLayoutInflater().inflate(R.layout.tab_item_favorite, null);
                TextView tabTitle = tabView.findViewById(R.id.tvTitle);
                Drawable background = ((LinearLayout) tabView.findViewById(R.id.linearRoot)).getBackground();
                tabTitle.setText((CharSequence) ((ArrayList) this.tabTitles.getValue()).get(i2));
                // The first tab starts in the highlighted colours to match the initial selection.
                // The other tab gets the idle colours.
                if (i2 == 0) {
                    background.setTint(getColor(R.color.btnColor));
                    tabTitle.setTextColor(getColor(R.color.black));
                } else {
                    background.setTint(getColor(R.color.black));
                    tabTitle.setTextColor(getColor(R.color.greyText));
                }
                newTab.setCustomView(tabView);
                TabLayout tabLayout = getBinding().tabLayout;
                // Only the first tab added is selected, because getTabCount() is 0 only at that
                // point.
                tabLayout.addTab(newTab, tabLayout.getTabCount() == 0);
            }
        }

        getBinding().tabLayout.addOnTabSelectedListener(new TabSelectionListener(this,1));

        DaoAdapters themesDao = ((ThemesViewModel) this.themesViewModel.getValue()).database;
        RoomSQLiteQuery themesQuery = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseThemes where isFavorite ORDER BY favoriteDate DESC", 0);
        // The LiveData re-runs the query whenever the DatabaseThemes table is invalidated, so
        // favourites toggled elsewhere appear without a manual refresh. Newest favourites come
        // first.
        LiveData themesLiveData = themesDao.database.getInvalidationTracker().createLiveData(new String[]{"DatabaseThemes"}, new EntityQuery(themesDao, themesQuery, 0));
        FavoritesCallback themesObserver = new FavoritesCallback(this,1) ;
        themesLiveData.observe(this, new FunctionObserver(2, themesObserver));


        // The grid has 3 columns. The span lookup lets some items span more than one column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup(this,2));
        getBinding().rvWallpapers.setLayoutManager(gridLayoutManager);
        getBinding().rvWallpapers.setAdapter((SavedWallpapersAdapter) gridAdapter.getValue());
        DaoAdapters wallpapersDao = ((WallpapersViewModel) this.wallpapersViewModel.getValue()).database;
        RoomSQLiteQuery wallpapersQuery = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseWallpapers where isFavorite ORDER BY favoriteDate DESC", 0);
        // The same invalidation rule applies to DatabaseWallpapers. The query is built with 0 bind
        // arguments, because the SQL has no placeholders.
        LiveData wallpapersLiveData = wallpapersDao.database.getInvalidationTracker().createLiveData(new String[]{"DatabaseWallpapers"}, new EntityQuery(wallpapersDao, wallpapersQuery, 2));

        FavoritesCallback wallpapersObserver = new FavoritesCallback(this,2);
        wallpapersLiveData.observe(this, new FunctionObserver(2, wallpapersObserver));

        getBinding().tvClear.setOnClickListener(new FavoritesClickListener(this,0));
        getBinding().ivBack.setOnClickListener(new FavoritesClickListener(this,1));

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        FavoritesCallback backHandler = new FavoritesCallback(this,3);
        // Back presses are handled by a callback registered with the activity's dispatcher.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, backHandler);
    }

    @Override
    public final void onDestroy() {
        // The destroy event is logged after super.onDestroy() has run.
        super.onDestroy();
        ContextExtensions.getAnalyticsLogger(this).logEvent("Favorites.kt", "favorites_activity_destroyed");
    }

    public final int getNativeAfterPosition() {
        return ((Number) this.nativeAfterPosition.getValue()).intValue();
    }

    public final String getNativePosition() {
        return (String) this.nativePosition.getValue();
    }

    public final boolean isNativeEnabled() {
        return ((Boolean) this.nativeEnabled.getValue()).booleanValue();
    }

    /**
     * The two view models and all config values are lazy, so nothing is read before onCreate first
     * asks for it.
     */
    public Favorites() {
        super(2);
        this.wallpapersViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WallpapersViewModel.class), new ViewModelOwnerLambda(this,1), new ViewModelOwnerLambda(this,0),new ViewModelExtrasProvider(this,2));

        this.themesViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ThemesViewModel.class), new ViewModelOwnerLambda(this,1), new ViewModelOwnerLambda(this,0),new ViewModelExtrasProvider(this,3));
        this.pagerAdapter = LazyKt.lazy(new FavoritesProvider(this,13));
        this.gridAdapter = LazyKt.lazy(new FavoritesProvider(this,15));
        this.themesList = new ArrayList();
        this.wallpapersList = new ArrayList();
        this.bannerId = LazyKt.lazy(new FavoritesProvider(this,1));
        this.bannerDesign = LazyKt.lazy(new FavoritesProvider(this,0));
        this.bannerEnabled = LazyKt.lazy(new FavoritesProvider(this,2));
        this.nativeId = LazyKt.lazy(new FavoritesProvider(this,9));
        this.nativeDesign = LazyKt.lazy(new FavoritesProvider(this,8));
        this.nativePosition = LazyKt.lazy(new FavoritesProvider(this,10));
        this.nativeAfterPosition = LazyKt.lazy(new FavoritesProvider(this,4));
        this.nativeButtonColor = LazyKt.lazy(new FavoritesProvider(this,5));
        this.nativeButtonTextColor = LazyKt.lazy(new FavoritesProvider(this,7));
        this.nativeEnabled = LazyKt.lazy(new FavoritesProvider(this,11));
        this.tabsInterstitialEnabled = LazyKt.lazy(new FavoritesProvider(this,12));
        this.nativeButtonRound = LazyKt.lazy(new FavoritesProvider(this,6));
        this.tabTitles = LazyKt.lazy(new FavoritesProvider(this,14));
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(ContextExtensions.applyLocale(context));
    }

    // Caps the font scale at 0.9 so large system fonts do not break the layout.
    @Override
    public final Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale > 0.9f) {
            config.fontScale = 0.9f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            metrics.scaledDensity = config.fontScale * metrics.density;
            res.updateConfiguration(config, metrics);
        }
        return res;
    }

    public final TabbedBinding getBinding() {
        return (TabbedBinding) binding.getValue();
    }
}
