package app.ui.actions;

import selleria.animation.live.lockscreen.livewallpaper.activities.Wallpapers;

/**
 * Finishes the wallpapers screen when d0 is called. Every type does the same.
 */
public final class WallpapersFinisher extends com.bumptech.glide.d_2 {

    public final int type;
    public final Wallpapers wallpapers;

    public WallpapersFinisher(Wallpapers wallpapers, int type) {
        this.type = type;
        this.wallpapers = wallpapers;
    }

    @Override // com.bumptech.glide.d_2
    public final void d0() {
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
