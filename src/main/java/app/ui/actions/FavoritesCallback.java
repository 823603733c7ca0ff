package app.ui.actions;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;

import app.adapters.SavedThemesAdapter;
import app.adapters.SavedWallpapersAdapter;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Kind 0 stores a loaded native ad. Kinds 1 and 2 apply a new list, and kind 3 or higher handles
 * back.
 */
public final class FavoritesCallback extends Lambda implements Function1 {
    /**
     * kind picks the invoke branch and, for kinds 1 and 2, which list updateList fills.
     */
    public final int kind;
    public final Favorites favorites;

    public FavoritesCallback(Favorites favorites, int kind) {
        // super(1) gives the lambda an arity of one argument, matching Function1.
        super(1);
        this.kind = kind;
        this.favorites = favorites;
    }

    /**
     * Kind 1 fills the themes tab. Any other kind fills the wallpapers grid.
     */
    public final void updateList(List list) {
        // This boxed 0 is inserted at native ad slots, so the lists passed on mix items with
        // Integers.
        Integer placeholder = 0;
        int kind = this.kind;
        Favorites favorites = this.favorites;
        switch (kind) {
            case 1:
                // An empty list is still passed to the adapter and to tabViews, so stale entries
                // are cleared. With tab 0 selected it then falls through to hide the bottom ad
                // container.
                if (list.isEmpty()) {
                    favorites.getBinding().clEmpty.setVisibility(View.VISIBLE);
                    favorites.getBinding().clTheme.setVisibility(View.GONE);
                    favorites.getBinding().clWallpaper.setVisibility(View.GONE);
                    favorites.getBinding().tvClear.setVisibility(View.GONE);
                    ((SavedThemesAdapter) favorites.pagerAdapter.getValue()).setThemes(list);
                    ArrayList tabViews = favorites.themesList;
                    tabViews.clear();
                    tabViews.addAll((Collection) list);
                    if (favorites.selectedTab != 0) {
                        return;
                    }
                } else {
                    favorites.getBinding().tvClear.setVisibility(View.VISIBLE);
                    favorites.getBinding().clEmpty.setVisibility(View.GONE);
                    favorites.getBinding().clTheme.setVisibility(View.VISIBLE);
                    favorites.getBinding().clWallpaper.setVisibility(View.GONE);
                    if (ContextExtensions.isNetworkAvailable(favorites) && !ContextExtensions.getBillingManager(favorites).isPremium() && favorites.isNativeEnabled() && Intrinsics.areEqual(favorites.getNativePosition(), "scroll")) {
                        Collection collection = (Collection) list;
                        if (!collection.isEmpty()) {
                            // Insert placeholder entries at the slots where native ads are shown
                            ArrayList items = new ArrayList<>(collection);
                            list = items;
                            // A span count of zero puts one placeholder at index 0, as the
                            // wallpaper branch does.
                            int index = favorites.getNativeAfterPosition();
                            // rows comes from the size before any insert, and each placeholder
                            // shifts later items by one.
                            int rows = index == 0 ? 1 : items.size() / index;
                            // With span count 2 and six items, rows is 3. Placeholders go in at 2
                            // and then 5, giving [a,b,0,c,d,0,e,f]. The third index, 8, equals the
                            // size, so no placeholder is added after the last row.
                            for (int row = 0; row < rows; row++) {
                                if (index < items.size()) {
                                    items.add(index, placeholder);
                                }
                                // The step is span count plus one because the placeholder just
                                // added takes a slot. With span 0 the step is 1, but rows is 1, so
                                // the loop runs once.
                                index += favorites.getNativeAfterPosition() + 1;
                            }
                        }
                    }
                    ((SavedThemesAdapter) favorites.pagerAdapter.getValue()).setThemes(list);
                    ArrayList tabViews = favorites.themesList;
                    tabViews.clear();
                    tabViews.addAll((Collection) list);
                    if (favorites.selectedTab != 0) {
                        return;
                    }
                    // The bottom ad shows only for tab 0 with position "bottom". An ad is loaded
                    // only if none is held yet.
                    if (!ContextExtensions.getBillingManager(favorites).isPremium() && ContextExtensions.isNetworkAvailable(favorites) && favorites.isNativeEnabled() && Intrinsics.areEqual(favorites.getNativePosition(), "bottom")) {
                        favorites.getBinding().nativeContainerBottom.setVisibility(View.VISIBLE);
                        if (favorites.nativeAd == null) {
                            Favorites.showBottomNativeAd(favorites);
                        }
                        return;
                    }
                }
                // Reached for an empty list with tab 0 selected, and for a non-empty list when the
                // bottom ad conditions fail.
                favorites.getBinding().nativeContainerBottom.setVisibility(View.GONE);
                return;
            default:
                // A null list throws a NullPointerException naming it before any copy is made.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Placeholders go into this copy, not into the caller's list.
                ArrayList items = new ArrayList((Collection) list);
                // A null favorites fails here with a NullPointerException.
                favorites.getClass();
                if (ContextExtensions.isNetworkAvailable(favorites) && !ContextExtensions.getBillingManager(favorites).isPremium() && favorites.isNativeEnabled() && Intrinsics.areEqual(favorites.getNativePosition(), "scroll") && !items.isEmpty()) {
                    // Only one placeholder is placed. Span count 0 puts it at index 0 and span
                    // count 3 at index 3. Other counts use index 6 when there are at least six
                    // items, else index 3. With fewer than three items none is added.
                    if (favorites.getNativeAfterPosition() == 0) {
                        if (items.size() >= 3) {
                            items.add(0, placeholder);
                        }
                    } else if (favorites.getNativeAfterPosition() == 3) {
                        if (items.size() >= 3) {
                            items.add(3, placeholder);
                        }
                    } else if (items.size() >= 6) {
                        items.add(6, placeholder);
                    } else if (items.size() >= 3) {
                        items.add(3, placeholder);
                    }
                }
                SavedWallpapersAdapter adapter = (SavedWallpapersAdapter) favorites.gridAdapter.getValue();
                ArrayList wallpapersList = adapter.wallpapersList;
                wallpapersList.clear();
                wallpapersList.addAll(items);
                // The whole grid is redrawn, because its list was replaced wholesale.
                adapter.notifyDataSetChanged();
                // The tab's list gets the same contents as the adapter, placeholders included.
                ArrayList tabList = favorites.wallpapersList;
                tabList.clear();
                tabList.addAll(items);
                // The bottom container is touched only when tab 1 is selected. The three-item
                // minimum counts any placeholder already inserted.
                if (favorites.selectedTab == 1) {
                    if (!ContextExtensions.getBillingManager(favorites).isPremium() && ContextExtensions.isNetworkAvailable(favorites) && favorites.isNativeEnabled() && Intrinsics.areEqual(favorites.getNativePosition(), "bottom") && items.size() >= 3) {
                        favorites.getBinding().nativeContainerBottom.setVisibility(View.VISIBLE);
                        if (favorites.nativeAd == null) {
                            Favorites.showBottomNativeAd(favorites);
                        }
                        return;
                    }
                    favorites.getBinding().nativeContainerBottom.setVisibility(View.GONE);
                    return;
                }
                // With tab 0 selected, the wallpapers update leaves the bottom container as it is.
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 1 and 2 both call updateList. Only kind 1 takes the themes path there, and kind 2
        // fills the wallpapers grid.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Favorites favorites = this.favorites;
        switch (kind) {
            case 0:
                NativeAd ad = (NativeAd) o;
                // A null ad leaves the previously stored ad in place.
                if (ad != null) {
                    favorites.nativeAd = ad;
                }
                return unit;
            case 1:
                updateList((List) o);
                return unit;
            case 2:
                updateList((List) o);
                return unit;
            default:
                // For kind 3 and above, the argument must be the OnBackPressedCallback. A null one
                // fails before anything is logged.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$this$addCallback");
                ContextExtensions.getAnalyticsLogger(favorites).logEvent("Favorites.kt", "favorites_back_clicked");
                // The back event is logged before leaving.
                app.ads.InterstitialGate.run(favorites, new FavoritesViewUpdater(favorites, 1));
                return unit;
        }
    }
}
