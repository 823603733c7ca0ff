package app.ui.actions;

import app.ads.GatedStep;

import selleria.animation.live.lockscreen.livewallpaper.activities.SelectAnimation;

/**
 * Finishes the SelectAnimation activity when proceed runs. Every index does the same.
 */
public final class SelectAnimationFinisher extends GatedStep {

    public final int index;
    public final SelectAnimation activity;

    public SelectAnimationFinisher(SelectAnimation selectAnimation, int index) {
        this.index = index;
        this.activity = selectAnimation;
    }

    @Override
    public final void proceed() {
        switch (this.index) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
