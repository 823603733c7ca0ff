package app.ui.actions;

import com.bumptech.glide.d_2;

import selleria.animation.live.lockscreen.livewallpaper.activities.SelectAnimation;

/**
 * Finishes the SelectAnimation activity when d0 runs. Every index does the same.
 */
public final class SelectAnimationFinisher extends d_2 {

    public final int index;
    public final SelectAnimation activity;

    public SelectAnimationFinisher(SelectAnimation selectAnimation, int index) {
        this.index = index;
        this.activity = selectAnimation;
    }

    @Override
    public final void d0() {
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
