package app.ui.actions;

import selleria.animation.live.lockscreen.livewallpaper.activities.Wallpapers;

/**
 * Finishes the wallpapers screen when proceed is called. Every type does the same.
 */
public final class ActivityFinisher2 extends app.ads.GatedStep {

    public final int type;
    public final Wallpapers wallpapers;

    public ActivityFinisher2(Wallpapers wallpapers, int i) {
        this.type = i;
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
