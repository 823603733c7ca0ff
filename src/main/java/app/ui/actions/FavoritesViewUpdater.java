package app.ui.actions;

import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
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
                if (favorites.themesList.isEmpty()) {
                    favorites.getBinding().clEmpty.setVisibility(0);
                    favorites.getBinding().clTheme.setVisibility(8);
                    favorites.getBinding().clWallpaper.setVisibility(8);
                    favorites.getBinding().tvClear.setVisibility(8);
                } else {
                    favorites.getBinding().clEmpty.setVisibility(8);
                    favorites.getBinding().clTheme.setVisibility(0);
                    favorites.getBinding().clWallpaper.setVisibility(8);
                    favorites.getBinding().tvClear.setVisibility(0);
                    // The banner shows only for unpurchased, online users with the banner on and
                    // placed at "bottom"; otherwise control falls through to hide it.
                    if (!ContextExtensions.getBillingManager(favorites).isPurchased() && ContextExtensions.isNetworkAvailable(favorites)
                            && favorites.isNativeEnabled() && Intrinsics.areEqual(favorites.getNativePosition(), "bottom")) {
                        favorites.getBinding().nativeContainerBottom.setVisibility(0);
                        // The banner is loaded once and reused while bannerAd stays set.
                        if (favorites.nativeAd == null) {
                            Favorites.showBottomNativeAd(favorites);
                        }
                        return;
                    }
                }
                favorites.getBinding().nativeContainerBottom.setVisibility(8);
                return;
            default:
                if (favorites.wallpapersList.isEmpty()) {
                    favorites.getBinding().clEmpty.setVisibility(0);
                    favorites.getBinding().clTheme.setVisibility(8);
                    favorites.getBinding().clWallpaper.setVisibility(8);
                    favorites.getBinding().tvClear.setVisibility(8);
                } else {
                    favorites.getBinding().clEmpty.setVisibility(8);
                    favorites.getBinding().clTheme.setVisibility(8);
                    favorites.getBinding().clWallpaper.setVisibility(0);
                    favorites.getBinding().tvClear.setVisibility(0);
                }
                // Unlike the wallpaper tab, the animation tab also needs at least 3 favorites
                // before the banner shows.
                if (!ContextExtensions.getBillingManager(favorites).isPurchased() && ContextExtensions.isNetworkAvailable(favorites)
                        && favorites.isNativeEnabled() && Intrinsics.areEqual(favorites.getNativePosition(), "bottom")
                        && favorites.wallpapersList.size() >= 3) {
                    favorites.getBinding().nativeContainerBottom.setVisibility(0);
                    if (favorites.nativeAd == null) {
                        Favorites.showBottomNativeAd(favorites);
                    }
                } else {
                    favorites.getBinding().nativeContainerBottom.setVisibility(8);
                }
                return;
        }
    }
}
