package app.ui.actions;

import selleria.animation.live.lockscreen.livewallpaper.activities.Animations;

/**
 * Both variants only close the Animations screen.
 */
public final class AnimationsFinisher extends app.ads.GatedStep {
    public final int variant;
    public final Animations activity;

    public AnimationsFinisher(Animations animations, int variant) {
        this.variant = variant;
        this.activity = animations;
    }

    @Override
    public final void proceed() {
        int i = this.variant;
        Animations animations = this.activity;
        switch (i) {
            case 0:
                animations.finish();
                return;
            default:
                animations.finish();
                return;
        }
    }
}
