package app.ui.actions;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

import selleria.animation.live.lockscreen.livewallpaper.activities.Recent;

import kotlin.jvm.internal.Intrinsics;

/*
 * Callbacks for the Recent screen: indices 0 and 1 close it, the others
 * switch between the empty state and one of the three lists and show the
 * bottom native ad when it is allowed.
 */

public final class RecentVisibilityUpdater extends app.ads.GatedStep {
    public final int index;

    public final Recent activity;

    public RecentVisibilityUpdater(Recent recent, int index) {
        this.index = index;
        this.activity = recent;
    }

    /**
     * All indices touch only the Recent activity's views and state.
     */
    @Override
    public final void proceed() {
        int index = this.index;
        Recent recent = this.activity;
        switch (index) {
            // Indices 0 and 1 both just close the screen.
            case 0:
                recent.finish();
                return;
            case 1:
                recent.finish();
                return;
            // Themes: the bottom ad shows only for non-premium, online users with the native ad
            // enabled at position "bottom"; unlike the other lists there is no minimum list size.
            case 2:
                if (recent.themesList.isEmpty()) {
                    recent.getBinding().clEmpty.setVisibility(0);
                    recent.getBinding().clTheme.setVisibility(8);
                    recent.getBinding().clWallpaper.setVisibility(8);
                    recent.getBinding().tvClear.setVisibility(8);
                    recent.getBinding().clAnimation.setVisibility(8);
                } else {
                    recent.getBinding().clEmpty.setVisibility(8);
                    recent.getBinding().clTheme.setVisibility(0);
                    recent.getBinding().clWallpaper.setVisibility(8);
                    recent.getBinding().clAnimation.setVisibility(8);
                    recent.getBinding().tvClear.setVisibility(0);
                    if (ContextExtensions.getBillingManager(recent).isPremium() || !ContextExtensions.isNetworkAvailable(recent) || !recent.isNativeEnabled() || !Intrinsics.areEqual(recent.getNativePosition(), "bottom")) {
                        recent.getBinding().nativeContainerBottom.setVisibility(8);
                        return;
                    } else {
                        recent.getBinding().nativeContainerBottom.setVisibility(0);
                        // A native ad is loaded only if none is held, so repeated updates do not
                        // reload it.
                        if (recent.nativeAd == null) {
                            Recent.loadNativeAd(recent);
                            return;
                        }
                        return;
                    }
                }
                // An empty themes list always hides the bottom ad container.
                recent.getBinding().nativeContainerBottom.setVisibility(8);
                return;
            case 3:
                if (recent.animationsList.isEmpty()) {
                    recent.getBinding().clEmpty.setVisibility(0);
                    recent.getBinding().clTheme.setVisibility(8);
                    recent.getBinding().clWallpaper.setVisibility(8);
                    recent.getBinding().clAnimation.setVisibility(8);
                    recent.getBinding().tvClear.setVisibility(8);
                } else {
                    recent.getBinding().clEmpty.setVisibility(8);
                    recent.getBinding().clTheme.setVisibility(8);
                    recent.getBinding().clAnimation.setVisibility(0);
                    recent.getBinding().clWallpaper.setVisibility(8);
                    recent.getBinding().tvClear.setVisibility(0);
                }
                // Animations need at least 3 items before the bottom ad is shown, even when the
                // list is not empty.
                if (!ContextExtensions.getBillingManager(recent).isPremium() && ContextExtensions.isNetworkAvailable(recent) && recent.isNativeEnabled() && Intrinsics.areEqual(recent.getNativePosition(), "bottom") && recent.animationsList.size() >= 3) {
                    recent.getBinding().nativeContainerBottom.setVisibility(0);
                    if (recent.nativeAd == null) {
                        Recent.loadNativeAd(recent);
                        return;
                    }
                    return;
                }
                recent.getBinding().nativeContainerBottom.setVisibility(8);
                return;
            default:
                if (recent.wallpapersList.isEmpty()) {
                    recent.getBinding().clEmpty.setVisibility(0);
                    recent.getBinding().clTheme.setVisibility(8);
                    recent.getBinding().clWallpaper.setVisibility(8);
                    recent.getBinding().clAnimation.setVisibility(8);
                    recent.getBinding().tvClear.setVisibility(8);
                } else {
                    recent.getBinding().clEmpty.setVisibility(8);
                    recent.getBinding().clTheme.setVisibility(8);
                    recent.getBinding().clAnimation.setVisibility(8);
                    recent.getBinding().clWallpaper.setVisibility(0);
                    recent.getBinding().tvClear.setVisibility(0);
                }
                // Wallpapers use the same rule, with at least 3 items needed.
                if (!ContextExtensions.getBillingManager(recent).isPremium() && ContextExtensions.isNetworkAvailable(recent) && recent.isNativeEnabled() && Intrinsics.areEqual(recent.getNativePosition(), "bottom") && recent.wallpapersList.size() >= 3) {
                    recent.getBinding().nativeContainerBottom.setVisibility(0);
                    if (recent.nativeAd == null) {
                        Recent.loadNativeAd(recent);
                        return;
                    }
                    return;
                }
                recent.getBinding().nativeContainerBottom.setVisibility(8);
                return;
        }
    }
}
