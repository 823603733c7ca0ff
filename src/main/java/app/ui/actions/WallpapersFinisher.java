package app.ui.actions;

import selleria.animation.live.lockscreen.livewallpaper.activities.Wallpapers;

/**
 * Finishes the wallpapers screen when proceed is called. Every type does the same.
 */
public final class WallpapersFinisher extends app.ads.GatedStep {

    public final int type;
    public final Wallpapers wallpapers;

    /**
     * Any type is accepted as given, because the default branch covers every int.
     */
    public WallpapersFinisher(Wallpapers wallpapers, int type) {
        this.type = type;
        this.wallpapers = wallpapers;
    }

    @Override // app.ads.GatedStep
    public final void proceed() {
        switch (this.type) {
            case 0:
                this.wallpapers.finish();
                return;
            default:
                this.wallpapers.finish();
                return;
        }
    }
}
