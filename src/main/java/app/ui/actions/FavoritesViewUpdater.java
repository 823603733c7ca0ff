package app.ui.actions;

import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;

import app.pagination.Analytics;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several callback bodies picked by variant, each acting on the same Favorites screen.
 */
public final class FavoritesViewUpdater extends app.ads.GatedStep {
    // Selects which merged callback body runs.
    public final int variant;
    public final Favorites favorites;

    public FavoritesViewUpdater(Favorites favorites, int variant) {
        this.variant = variant;
        this.favorites = favorites;
    }

    @Override
    public final void proceed() {
        int i = this.variant;
        Favorites favorites = this.favorites;
        // Variants 0 and 1 both just close the screen; 2 shows the wallpaper tab, any other value
        // the animation tab.
        switch (i) {
            case 0:
                favorites.finish();
                return;
            case 1:
                favorites.finish();
                return;
            case 2:
                // An empty list swaps every list and the tab bar for the empty-state view, so the
                // banner is hidden below.
                if (favorites.wallpaperFavorites.isEmpty()) {
                    favorites.binding().clEmpty.setVisibility(0);
                    favorites.binding().rvWallpapers.setVisibility(8);
                    favorites.binding().rvAnimations.setVisibility(8);
                    favorites.binding().clTabs.setVisibility(8);
                } else {
                    favorites.binding().clEmpty.setVisibility(8);
                    favorites.binding().rvWallpapers.setVisibility(0);
                    favorites.binding().rvAnimations.setVisibility(8);
                    favorites.binding().clTabs.setVisibility(0);
                    // The banner shows only for unpurchased, online users with the banner on and
                    // placed at "bottom"; otherwise control falls through to hide it.
                    if (!Analytics.billing(favorites).isPurchased() && Analytics.isOnline(favorites)
                            && favorites.isBannerEnabled() && Intrinsics.areEqual(favorites.bannerPosition(), "bottom")) {
                        favorites.binding().nativeAdContainer.setVisibility(0);
                        // The banner is loaded once and reused while bannerAd stays set.
                        if (favorites.nativeAd == null) {
                            Favorites.loadBanner(favorites);
                        }
                        return;
                    }
                }
                favorites.binding().nativeAdContainer.setVisibility(8);
                return;
            default:
                if (favorites.animationFavorites.isEmpty()) {
                    favorites.binding().clEmpty.setVisibility(0);
                    favorites.binding().rvWallpapers.setVisibility(8);
                    favorites.binding().rvAnimations.setVisibility(8);
                    favorites.binding().clTabs.setVisibility(8);
                } else {
                    favorites.binding().clEmpty.setVisibility(8);
                    favorites.binding().rvWallpapers.setVisibility(8);
                    favorites.binding().rvAnimations.setVisibility(0);
                    favorites.binding().clTabs.setVisibility(0);
                }
                // Unlike the wallpaper tab, the animation tab also needs at least 3 favorites
                // before the banner shows.
                if (!Analytics.billing(favorites).isPurchased() && Analytics.isOnline(favorites)
                        && favorites.isBannerEnabled() && Intrinsics.areEqual(favorites.bannerPosition(), "bottom")
                        && favorites.animationFavorites.size() >= 3) {
                    favorites.binding().nativeAdContainer.setVisibility(0);
                    if (favorites.nativeAd == null) {
                        Favorites.loadBanner(favorites);
                    }
                } else {
                    favorites.binding().nativeAdContainer.setVisibility(8);
                }
                return;
        }
    }
}
