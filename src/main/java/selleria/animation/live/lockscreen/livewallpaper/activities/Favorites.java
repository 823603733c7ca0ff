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

import app.adapters.ThemesAdapter2;
import app.adapters.WallpapersAdapter2;
import app.ads.AdLoadRunnable;
import androidx.activity.OnBackPressedDispatcherKt;
import app.binding.TabbedBinding;
import delegates.LazyValue;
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
import app.pagination.Analytics;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

public final class Favorites extends InjectableActivity {
    public final LazyValue binding = Analytics.lazy(new FavoritesProvider(this, 3));
    public final ViewModelLazy wallpapersViewModel;
    public final ViewModelLazy themesViewModel;
    public final LazyValue pagerAdapter;
    public final LazyValue gridAdapter;
    public final ArrayList tabViews;
    public final ArrayList tabList;
    // The themes list (tabViews) and the wallpapers list (tabList) under the names the listeners
    // read; in FavoritesViewUpdater variant 2 is the themes tab and variant 3 the wallpapers tab.
    public final ArrayList themesList, wallpaperFavorites, animationFavorites;
    public int selectedTab;
    public NativeAd nativeAd;
    public final LazyValue bannerAdId;
    public final LazyValue bannerDesign;
    public final LazyValue bannerEnabled;
    public final LazyValue nativeAdId;
    public final LazyValue nativeAdDesign;
    public final LazyValue bottomPosition;
    public final LazyValue spanCount;
    public final LazyValue nativeAdIdSecondary;
    public final LazyValue nativeAdDesignSecondary;
    public final LazyValue nativeEnabled;
    public final LazyValue adFlag;
    public final LazyValue nativeAdShow;
    public final LazyValue tabTitles;
    public static final int DEFAULT_INT = 0;

    /**
     * The container is made visible again before loading, because a previous call may have set it
     * to GONE (8). The callback receives the load result.
     */
    public static final void showBottomNativeAd(Favorites favorites) {
        if (!Analytics.getAdConfig(favorites).isDisabled() &&
                Analytics.isNetworkAvailable(favorites) && favorites.isNativeAdEnabled() &&
                Intrinsics.areEqual(favorites.getBottomPosition(), "bottom")) {
            favorites.getBinding().nativeAdContainer.setVisibility(0);
            FrameLayout nativeAdBottom = favorites.getBinding().nativeAdContainer;
            NativeAdRenderer.load(nativeAdBottom, (String) favorites.nativeAdId.getValue(),
                    (String) favorites.nativeAdDesign.getValue(),
                    (String) favorites.nativeAdIdSecondary.getValue(),
                    (String) favorites.nativeAdDesignSecondary.getValue(), "favorites",
                    (Boolean) favorites.nativeAdShow.getValue(), new FavoritesCallback(favorites,0));

        } else {
            favorites.getBinding().nativeAdContainer.setVisibility(8);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        Analytics.tracker(this).logEvent("Favorites.kt", "favorites_activity_opened");
        // This is the banner rule inverted: the banner is hidden when ads are off, there is no
        // network, banners are off, or the native ad holds the bottom slot.
        if (Analytics.getAdConfig(this).isDisabled() || !Analytics.isNetworkAvailable(this) || !((Boolean) this.bannerEnabled.getValue()).booleanValue() || (isNativeAdEnabled() && Intrinsics.areEqual(getBottomPosition(), "bottom"))) {
            getBinding().adContainer.setVisibility(8);
        } else {
            View constraintLayout = getBinding().adContainer;
            constraintLayout.post(new AdLoadRunnable("favorites", constraintLayout, (String) this.bannerAdId.getValue(), (String) this.bannerDesign.getValue(), 3));
        }
        getBinding().viewPager.setAdapter((ThemesAdapter2) this.pagerAdapter.getValue());
        // Keeping 3 pages offscreen, with clipping disabled, lets neighbouring pages show at the
        // edges while the transformers animate them.
        getBinding().viewPager.setOffscreenPageLimit(3);
        getBinding().viewPager.setClipToPadding(false);
        getBinding().viewPager.setClipChildren(false);
        // The ViewPager2's first child is its internal RecyclerView. Mode 2 is OVER_SCROLL_NEVER,
        // which removes the edge glow.
        getBinding().viewPager.getChildAt(0).setOverScrollMode(2);
        ViewPager2 viewPager2 = getBinding().viewPager;
        PageChangeCallback pageChangeListener = new PageChangeCallback(this,2);
        viewPager2.registerOnPageChangeCallback(pageChangeListener);

        getBinding().actionButton.setOnClickListener(new FavoritesClickListener(this,2));

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Transformers run in the order they are added. The default transform is applied before
        // the page effect.
        compositePageTransformer.addTransformer(new PageGapTransformer());
        compositePageTransformer.addTransformer(new PageScaleTransformer(0));
        getBinding().viewPager.setPageTransformer(compositePageTransformer);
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
                TextView tabTitle = (TextView) tabView.findViewById(R.id.tvTitle);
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

        DaoAdapters daoAdapter = ((ThemesViewModel) this.themesViewModel.getValue()).daoAdapters;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseThemes where isFavorite ORDER BY favoriteDate DESC", 0);
        // The LiveData re-runs the query whenever the DatabaseThemes table is invalidated, so
        // favourites toggled elsewhere appear without a manual refresh. Newest favourites come
        // first.
        LiveData themesLiveData = daoAdapter.database.getInvalidationTracker().createLiveData(new String[]{"DatabaseThemes"}, new EntityQuery(daoAdapter, acquire, 0));
        FavoritesCallback themesObserver = new FavoritesCallback(this,1) ;
        themesLiveData.observe(this, new FunctionObserver(2, themesObserver));


        Context context = this;
        // The grid has 3 columns. The span lookup lets some items span more than one column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup(this,2));
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        getBinding().recyclerView.setAdapter((WallpapersAdapter2) gridAdapter.getValue());
        DaoAdapters daoAdapter2 = ((WallpapersViewModel) this.wallpapersViewModel.getValue()).daoAdapters;
        RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseWallpapers where isFavorite ORDER BY favoriteDate DESC", 0);
        // The same invalidation rule applies to DatabaseWallpapers. The query is built with 0 bind
        // arguments, because the SQL has no placeholders.
        LiveData wallpapersLiveData = daoAdapter2.database.getInvalidationTracker().createLiveData(new String[]{"DatabaseWallpapers"}, new EntityQuery(daoAdapter2, acquire2, 2));

        FavoritesCallback wallpapersObserver = new FavoritesCallback(this,2);
        wallpapersLiveData.observe(this, new FunctionObserver(2, wallpapersObserver));

        getBinding().titleText.setOnClickListener(new FavoritesClickListener(this,0));
        getBinding().iconImage.setOnClickListener(new FavoritesClickListener(this,1));

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        FavoritesCallback backHandler = new FavoritesCallback(this,3);
        // Back presses are handled by a callback registered with the activity's dispatcher.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, backHandler);
    }

    @Override
    public final void onDestroy() {
        // The destroy event is logged after super.onDestroy() has run.
        super.onDestroy();
        Analytics.tracker(this).logEvent("Favorites.kt", "favorites_activity_destroyed");
    }

    public final int getSpanCount() {
        return ((Number) this.spanCount.getValue()).intValue();
    }

    public final String getBottomPosition() {
        return (String) this.bottomPosition.getValue();
    }

    public final boolean isNativeAdEnabled() {
        return ((Boolean) this.nativeEnabled.getValue()).booleanValue();
    }

    /**
     * The two view models and all config values are lazy, so nothing is read before onCreate first
     * asks for it.
     */
    public Favorites() {
        super(2);
        ViewModelLazy wallpapersLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WallpapersViewModel.class), new ViewModelOwnerLambda(this,1), new ViewModelOwnerLambda(this,0),new ViewModelExtrasProvider(this,2));
        this.wallpapersViewModel = wallpapersLazy;

        ViewModelLazy themesLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ThemesViewModel.class), new ViewModelOwnerLambda(this,1), new ViewModelOwnerLambda(this,0),new ViewModelExtrasProvider(this,3));
        this.themesViewModel = themesLazy;
        this.pagerAdapter = Analytics.lazy(new FavoritesProvider(this,13));
        this.gridAdapter = Analytics.lazy(new FavoritesProvider(this,15));
        this.tabViews = new ArrayList();
        this.tabList = new ArrayList();
        this.themesList = this.wallpaperFavorites = this.tabViews;
        this.animationFavorites = this.tabList;
        this.bannerAdId = Analytics.lazy(new FavoritesProvider(this,1));
        this.bannerDesign = Analytics.lazy(new FavoritesProvider(this,0));
        this.bannerEnabled = Analytics.lazy(new FavoritesProvider(this,2));
        this.nativeAdId = Analytics.lazy(new FavoritesProvider(this,9));
        this.nativeAdDesign = Analytics.lazy(new FavoritesProvider(this,8));
        this.bottomPosition = Analytics.lazy(new FavoritesProvider(this,10));
        this.spanCount = Analytics.lazy(new FavoritesProvider(this,4));
        this.nativeAdIdSecondary = Analytics.lazy(new FavoritesProvider(this,5));
        this.nativeAdDesignSecondary = Analytics.lazy(new FavoritesProvider(this,7));
        this.nativeEnabled = Analytics.lazy(new FavoritesProvider(this,11));
        this.adFlag = Analytics.lazy(new FavoritesProvider(this,12));
        this.nativeAdShow = Analytics.lazy(new FavoritesProvider(this,6));
        this.tabTitles = Analytics.lazy(new FavoritesProvider(this,14));
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(Analytics.applyLocale(context));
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

    public final TabbedBinding binding() {
        return getBinding();
    }

    public final boolean isBannerEnabled() {
        return isNativeAdEnabled();
    }

    public final String bannerPosition() {
        return getBottomPosition();
    }

    public static final void loadBanner(Favorites favorites) {
        showBottomNativeAd(favorites);
    }
}
