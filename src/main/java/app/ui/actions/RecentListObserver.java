package app.ui.actions;

import android.view.View;

import app.ads.InterstitialGate;

import com.google.android.gms.ads.nativead.NativeAd;

import app.adapters.RecentAnimationsAdapter;
import app.adapters.SavedThemesAdapter;
import app.adapters.SavedWallpapersAdapter;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import selleria.animation.live.lockscreen.livewallpaper.activities.Recent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * One-argument callback for the Recent screen; type picks the handler, and every handler returns
 * the Unit instance.
 */
public final class RecentListObserver extends Lambda implements Function1 {

    public final int type;

    public final Recent recent;

    public RecentListObserver(Recent recent, int type) {
        super(1);
        this.type = type;
        this.recent = recent;
    }

    private final Unit onNativeAdLoaded(NativeAd nativeAd) {
        // A null ad is ignored so an ad that is already shown is not cleared.
        if (nativeAd != null) {
            this.recent.nativeAd = nativeAd;
        }
        return Unit.INSTANCE;
    }

    private final Unit updateWallpapersNative(List<? extends Object> list) {
        Recent recent = this.recent;
        if (recent.selectedTab == 2) {
            // The bottom ad is shown only on the wallpapers tab, for users who have not purchased,
            // while online, with native ads enabled, position "bottom", and at least 3 items.
            if (!ContextExtensions.getBillingManager(recent).isPurchased() && ContextExtensions.isNetworkAvailable(recent) && recent.isNativeEnabled() && Intrinsics.areEqual(recent.getNativePosition(), "bottom") && list.size() >= 3) {
                recent.getBinding().nativeContainerBottom.setVisibility(View.VISIBLE);
                // Only one ad is loaded per screen; when an ad already exists it is reused.
                if (recent.nativeAd == null) {
                    Recent.loadNativeAd(recent);
                }
            } else {
                recent.getBinding().nativeContainerBottom.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }

    private final Unit onThemesLoaded(List<? extends Object> list) {
        Recent recent = this.recent;
        if (list.isEmpty()) {
            recent.getBinding().clEmpty.setVisibility(View.VISIBLE);
            recent.getBinding().clTheme.setVisibility(View.GONE);
            recent.getBinding().clWallpaper.setVisibility(View.GONE);
            recent.getBinding().clAnimation.setVisibility(View.GONE);
            ((SavedThemesAdapter) recent.themesAdapter.getValue()).setThemes(list);
            recent.getBinding().tvClear.setVisibility(View.GONE);
            recent.themesList.clear();
            recent.themesList.addAll(list);
            // An empty themes list on another tab returns early, so the bottom ad container on
            // that tab is left unchanged.
            if (recent.selectedTab != 0) {
                return Unit.INSTANCE;
            }
        } else {
            recent.getBinding().tvClear.setVisibility(View.VISIBLE);
            recent.getBinding().clEmpty.setVisibility(View.GONE);
            recent.getBinding().clTheme.setVisibility(View.VISIBLE);
            recent.getBinding().clWallpaper.setVisibility(View.GONE);
            recent.getBinding().clAnimation.setVisibility(View.GONE);
            List<? extends Object> newList = list;
            // Ads placed inside the list only when online, not purchased, enabled and position
            // "scroll"; otherwise the list passes through unchanged.
            if (ContextExtensions.isNetworkAvailable(recent) && !ContextExtensions.getBillingManager(recent).isPurchased() && recent.isNativeEnabled() && Intrinsics.areEqual(recent.getNativePosition(), "scroll") && (!newList.isEmpty())) {
                ArrayList<Object> items = new ArrayList<>(newList);
                // Insert a 0 entry after every getNativeAfterPosition() items.
                int afterPosition = recent.getNativeAfterPosition();
                // Example with afterPosition 3 and 7 items: count 2, slots at 3 and 7, giving T T
                // T 0 T T T 0 T; the second slot is used because the list has grown to 8. An
                // afterPosition of 0 gives one slot, at index 0.
                int count = afterPosition == 0 ? 1 : items.size() / afterPosition;
                int index = afterPosition;
                for (int k = 0; k < count; k++) {
                    if (index < items.size()) {
                        items.add(index, 0);
                    }
                    // The step includes the inserted slot, so each marker lands after a full run
                    // of items.
                    index += recent.getNativeAfterPosition() + 1;
                }
                newList = items;
            }
            ((SavedThemesAdapter) recent.themesAdapter.getValue()).setThemes(newList);
            recent.themesList.clear();
            recent.themesList.addAll(newList);
            if (recent.selectedTab != 0) {
                return Unit.INSTANCE;
            }
            // On the themes tab the bottom ad needs no minimum item count, unlike the animations
            // and wallpapers tabs.
            if (!ContextExtensions.getBillingManager(recent).isPurchased() && ContextExtensions.isNetworkAvailable(recent) && recent.isNativeEnabled() && Intrinsics.areEqual(recent.getNativePosition(), "bottom")) {
                recent.getBinding().nativeContainerBottom.setVisibility(View.VISIBLE);
                if (recent.nativeAd == null) {
                    Recent.loadNativeAd(recent);
                }
                return Unit.INSTANCE;
            }
        }
        recent.getBinding().nativeContainerBottom.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    private final Unit updateAnimationsNative(List<? extends Object> list) {
        Recent recent = this.recent;
        if (!ContextExtensions.getBillingManager(recent).isPurchased() && ContextExtensions.isNetworkAvailable(recent) && recent.isNativeEnabled() && Intrinsics.areEqual(recent.getNativePosition(), "bottom") && list.size() >= 3) {
            recent.getBinding().nativeContainerBottom.setVisibility(View.VISIBLE);
            if (recent.nativeAd == null) {
                Recent.loadNativeAd(recent);
            }
        } else {
            recent.getBinding().nativeContainerBottom.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    private final Unit onAnimationsLoaded(List<? extends Object> list) {
        // Copied before prepareList changes it, so the list passed in is not altered.
        ArrayList items = new ArrayList(list);
        Recent.prepareList(this.recent, items);
        RecentAnimationsAdapter recentAnimationsAdapter = (RecentAnimationsAdapter) this.recent.animationsAdapter.getValue();
        recentAnimationsAdapter.animationsList.clear();
        recentAnimationsAdapter.animationsList.addAll(items);
        recentAnimationsAdapter.notifyDataSetChanged();
        this.recent.animationsList.clear();
        this.recent.animationsList.addAll(items);
        // The ad state follows animations only while tab 1 is selected, so loading data for a
        // hidden tab does not touch the ad container.
        if (this.recent.selectedTab == 1) {
            updateAnimationsNative(items);
        }
        return Unit.INSTANCE;
    }

    private final Unit onBackPressed() {
        ContextExtensions.getAnalyticsLogger(this.recent).logEvent("Recent.kt", "recent_back_clicked");
        InterstitialGate.run(this.recent, new RecentVisibilityUpdater(this.recent, 1));
        return Unit.INSTANCE;
    }

    private final Unit onWallpapersLoaded(List<? extends Object> list) {
        ArrayList items = new ArrayList(list);
        Recent.prepareList(this.recent, items);
        SavedWallpapersAdapter recentWallpapersAdapter = (SavedWallpapersAdapter) this.recent.wallpapersAdapter.getValue();
        recentWallpapersAdapter.wallpapersList.clear();
        recentWallpapersAdapter.wallpapersList.addAll(items);
        recentWallpapersAdapter.notifyDataSetChanged();
        this.recent.wallpapersList.clear();
        this.recent.wallpapersList.addAll(items);
        // updateWallpapersNative checks the tab itself, so it is called here without a guard.
        updateWallpapersNative(items);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return onNativeAdLoaded((NativeAd) obj);
            case 1:
                return onThemesLoaded((List) obj);
            case 2:
                return onAnimationsLoaded((List) obj);
            case 3:
                return onWallpapersLoaded((List) obj);
            default:
                return onBackPressed();
        }
    }
}
