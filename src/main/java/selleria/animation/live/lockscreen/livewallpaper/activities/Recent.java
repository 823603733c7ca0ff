package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.RoomSQLiteQuery;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ads.AdLoadRunnable;
import app.adapters.RecentAnimationsAdapter;
import app.adapters.SavedThemesAdapter;
import app.adapters.SavedWallpapersAdapter;
import app.binding.RecentBinding;
import app.database.DaoAdapters;
import app.database.EntityQuery;
import app.nativead.NativeAdRenderer;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;
import app.ui.actions.FunctionObserver;
import app.ui.actions.InjectableActivity;
import app.ui.actions.PageScaleTransformer;
import app.ui.actions.RecentClickListener;
import app.ui.actions.RecentGridSpanLookup;
import app.ui.actions.RecentListObserver;
import app.ui.actions.RecentProvider;
import app.ui.actions.ViewModelExtrasProvider;
import app.ui.actions.ViewModelOwnerLambda;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import pager.PageGapTransformer;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;
import tabs.TabSelectionListener;

/**
 * Recently used themes, animations and wallpapers, one tab each (selectedTab 0, 1, 2), fed by Room
 * LiveData on the isRecent rows, newest first. A theme opens in Preview, an animation in
 * SelectWallpaper and a wallpaper in SelectAnimation; each tab can be cleared.
 */
public final class Recent extends InjectableActivity {
    /**
     * Each Lazy here is computed on its first getValue and reused after that, so every value below
     * is produced once per activity instance.
     */
    public final Lazy binding = LazyKt.lazy(new RecentProvider(this, 4));
    public final ViewModelLazy animationsViewModel;
    public final ViewModelLazy themesViewModel;
    public final ViewModelLazy wallpapersViewModel;
    public final Lazy animationsAdapter = LazyKt.lazy(new RecentProvider(this, 0));
    public final Lazy themesAdapter = LazyKt.lazy(new RecentProvider(this, 14));
    public final Lazy wallpapersAdapter = LazyKt.lazy(new RecentProvider(this, 16));
    public final Lazy bannerDesign = LazyKt.lazy(new RecentProvider(this, 1));
    public final Lazy bannerId = LazyKt.lazy(new RecentProvider(this, 2));
    public final Lazy bannerEnabled = LazyKt.lazy(new RecentProvider(this, 3));
    public final Lazy nativeAfterPosition = LazyKt.lazy(new RecentProvider(this, 5));
    public final Lazy nativeButtonColor = LazyKt.lazy(new RecentProvider(this, 6));
    public final Lazy nativeButtonRound = LazyKt.lazy(new RecentProvider(this, 7));
    public final Lazy nativeButtonTextColor = LazyKt.lazy(new RecentProvider(this, 8));
    public final Lazy nativeDesign = LazyKt.lazy(new RecentProvider(this, 9));
    public final Lazy nativeId = LazyKt.lazy(new RecentProvider(this, 10));
    public final Lazy nativePosition = LazyKt.lazy(new RecentProvider(this, 11));
    public final Lazy nativeEnabled = LazyKt.lazy(new RecentProvider(this, 13));
    public final Lazy tabTitles = LazyKt.lazy(new RecentProvider(this, 15));
    /** The lists as shown, ad slots included. */
    public final ArrayList themesList = new ArrayList();
    public final ArrayList animationsList = new ArrayList();
    public final ArrayList wallpapersList = new ArrayList();
    /**
     * Starts at 0 to match tab 0, which onCreate adds already selected; TabSelectionListener
     * updates it on each selection.
     */
    public int selectedTab;
    /** The tab whose list RecentDialogClickListener last cleared (the selected one at that time). */
    public int clearedTab;
    public NativeAd nativeAd;

    public Recent() {
        super(3);
        // Arguments follow ViewModelLazy's order: class, store producer, factory producer, extras
        // producer. The three view models share the store and factory producers and differ only in
        // the extras kind. Each is created on its first getValue.
        this.animationsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AnimationsViewModel.class), new ViewModelOwnerLambda(this, 1), new ViewModelOwnerLambda(this, 0), new ViewModelExtrasProvider(this, 0));
        this.themesViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ThemesViewModel.class), new ViewModelOwnerLambda(this, 1), new ViewModelOwnerLambda(this, 0), new ViewModelExtrasProvider(this, 1));
        this.wallpapersViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WallpapersViewModel.class), new ViewModelOwnerLambda(this, 1), new ViewModelOwnerLambda(this, 0), new ViewModelExtrasProvider(this, 2));
    }

    public final RecentBinding getBinding() {
        return (RecentBinding) binding.getValue();
    }

    public final String getNativePosition() {
        return (String) nativePosition.getValue();
    }

    public final int getNativeAfterPosition() {
        return ((Number) nativeAfterPosition.getValue()).intValue();
    }

    public final boolean isNativeEnabled() {
        return (Boolean) nativeEnabled.getValue();
    }

    /** Loads the bottom native ad; RecentListObserver kind 0 keeps it in nativeAd. */
    public static final void loadNativeAd(Recent recent) {
        NativeAdRenderer.loadShimmer(recent.getBinding().nativeContainerBottom, (String) recent.nativeId.getValue(),
                (String) recent.nativeDesign.getValue(), (String) recent.nativeButtonColor.getValue(),
                (String) recent.nativeButtonTextColor.getValue(), "recent", (Boolean) recent.nativeButtonRound.getValue(),
                new RecentListObserver(recent, 0));
    }

    /** Puts an ad slot (0) after every getNativeAfterPosition() items when ads scroll with the list. */
    public static final void prepareList(Recent recent, ArrayList items) {
        // When any condition fails, the list is left unchanged and the adapters see no ad slots.
        if (ContextExtensions.isNetworkAvailable(recent) && !ContextExtensions.isPremium(recent) && recent.isNativeEnabled()
                && "scroll".equals(recent.getNativePosition()) && !items.isEmpty()) {
            int afterPosition = recent.getNativeAfterPosition();
            // An afterPosition of 0 would divide by zero, so it gives a single slot at index 0.
            // Otherwise each insert shifts later items by one, hence the step of afterPosition +
            // 1. With 7 items and afterPosition 3, count is 2 and the slots land at 3 and 7. That
            // gives 3 items, ad, 3 items, ad, 1 item.
            int count = afterPosition == 0 ? 1 : items.size() / afterPosition;
            int index = afterPosition;
            for (int k = 0; k < count; k++) {
                // The bound check keeps an ad from ending the list. With 6 items and afterPosition
                // 3, the second slot would fall at index 7 of a 7-item list, so it is skipped.
                if (index < items.size()) {
                    items.add(index, 0);
                }
                index += afterPosition + 1;
            }
        }
    }

    private LiveData recentQuery(DaoAdapters dao, String table, int type) {
        // Only the three fixed table names from onCreate reach this concatenation. The query has
        // no bind arguments, hence 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM " + table + " where isRecent ORDER BY recentDate DESC", 0);
        // The LiveData reruns the query whenever Room invalidates this table, so rows marked
        // recent elsewhere show up without a reload. It queries only while observed.
        return dao.database.getInvalidationTracker().createLiveData(new String[]{table}, new EntityQuery(dao, query, type));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding inflates the layout on its first call; every later call returns the same
        // views that are set as content here.
        setContentView(getBinding().getRoot());
        ContextExtensions.getAnalyticsLogger(this).logEvent("Recent.kt", "recent_activity_opened");
        // A native ad enabled at "bottom" hides the banner too, just as premium, offline or a
        // disabled banner do.
        if (ContextExtensions.isPremium(this) || !ContextExtensions.isNetworkAvailable(this) || !(Boolean) bannerEnabled.getValue()
                || (isNativeEnabled() && "bottom".equals(getNativePosition()))) {
            getBinding().bannerContainer.setVisibility(View.GONE);
        } else {
            View container = getBinding().bannerContainer;
            // post queues the load until the container is attached, after onCreate returns.
            container.post(new AdLoadRunnable("recent", container, (String) bannerId.getValue(), (String) bannerDesign.getValue(), 3));
        }
        // The bottom native container starts hidden whatever the settings; nothing in onCreate
        // shows it.
        getBinding().nativeContainerBottom.setVisibility(View.GONE);

        getBinding().viewPagerThemes.setAdapter((SavedThemesAdapter) themesAdapter.getValue());
        // Three offscreen pages and disabled clipping keep neighbouring theme pages built and let
        // them draw into the pager's padding beside the current one.
        getBinding().viewPagerThemes.setOffscreenPageLimit(3);
        getBinding().viewPagerThemes.setClipToPadding(false);
        getBinding().viewPagerThemes.setClipChildren(false);
        // ViewPager2's only child is its internal RecyclerView, so the overscroll glow is turned
        // off there.
        getBinding().viewPagerThemes.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new PageGapTransformer());
        // CompositePageTransformer applies transformers in the order added: the gap first, then
        // the scale.
        transformer.addTransformer(new PageScaleTransformer(1));
        getBinding().viewPagerThemes.setPageTransformer(transformer);

        GridLayoutManager animationsGrid = new GridLayoutManager(this, 3);
        animationsGrid.setSpanSizeLookup(new RecentGridSpanLookup(this, 0));
        getBinding().rvAnimations.setLayoutManager(animationsGrid);
        getBinding().rvAnimations.setAdapter((RecentAnimationsAdapter) animationsAdapter.getValue());
        GridLayoutManager wallpapersGrid = new GridLayoutManager(this, 3);
        wallpapersGrid.setSpanSizeLookup(new RecentGridSpanLookup(this, 1));
        getBinding().rvWallpapers.setLayoutManager(wallpapersGrid);
        getBinding().rvWallpapers.setAdapter((SavedWallpapersAdapter) wallpapersAdapter.getValue());

        // There is no indicator, so selection shows only through the tinted custom views. These
        // use the same colors as TabSelectionListener.tint.
        getBinding().tabLayout.setSelectedTabIndicator(null);
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = getBinding().tabLayout.newTab();
            View tabView = getLayoutInflater().inflate(R.layout.tab_item_favorite, null);
            TextView title = tabView.findViewById(R.id.tvTitle);
            Drawable background = ((LinearLayout) tabView.findViewById(R.id.linearRoot)).getBackground();
            // tabTitles must hold at least three entries, read by index 0 to 2.
            title.setText((CharSequence) ((ArrayList) tabTitles.getValue()).get(i));
            background.setTint(getColor(i == 0 ? R.color.btnColor : R.color.black));
            title.setTextColor(getColor(i == 0 ? R.color.black : R.color.greyText));
            tab.setCustomView(tabView);
            // Tab 0 is added selected before the listener below is registered. The initial
            // selection therefore calls no onTabSelected and runs no interstitial.
            getBinding().tabLayout.addTab(tab, i == 0);
        }
        getBinding().tabLayout.addOnTabSelectedListener(new TabSelectionListener(this, 0));

        // These are observed with this activity as owner, so updates stop at destroy.
        // RecentListObserver kinds 1, 2 and 3 take themes, animations and wallpapers.
        recentQuery(((ThemesViewModel) themesViewModel.getValue()).database, "DatabaseThemes", 1)
                .observe(this, new FunctionObserver(2, new RecentListObserver(this, 1)));
        recentQuery(((AnimationsViewModel) animationsViewModel.getValue()).database, "DatabaseAnimations", 4)
                .observe(this, new FunctionObserver(2, new RecentListObserver(this, 2)));
        recentQuery(((WallpapersViewModel) wallpapersViewModel.getValue()).database, "DatabaseWallpapers", 3)
                .observe(this, new FunctionObserver(2, new RecentListObserver(this, 3)));

        getBinding().tvClear.setOnClickListener(new RecentClickListener(this, 0));
        getBinding().ivBack.setOnClickListener(new RecentClickListener(this, 1));
        getBinding().btnSelectTheme.setOnClickListener(new RecentClickListener(this, 2));
        // A null owner ties the callback to no lifecycle. It is enabled from the start and stays
        // registered for the activity's life.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new RecentListObserver(this, 4));
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The locale is applied here, before resources are first loaded, so every string on this
        // screen uses the saved language.
        super.attachBaseContext(ContextExtensions.applyLocale(base));
    }

    // Caps the font scale at 0.9 so large system fonts do not break the layout
    @Override
    public final Resources getResources() {
        Resources res = super.getResources();
        Configuration configuration = res.getConfiguration();
        // The check also stops repeated updates, since after the first call the configuration
        // already holds 0.9.
        if (configuration.fontScale > 0.9f) {
            configuration.fontScale = 0.9f;
            DisplayMetrics metrics = res.getDisplayMetrics();
            // With density 2.0 this gives a scaledDensity of 1.8, so 10sp draws as 18 px whatever
            // larger scale the system sets.
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            res.updateConfiguration(configuration, metrics);
        }
        return res;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ContextExtensions.getAnalyticsLogger(this).logEvent("Recent.kt", "recent_activity_destroyed");
    }
}
