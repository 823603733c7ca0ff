package app.ui.actions;

import android.app.Activity;

import selleria.animation.live.lockscreen.livewallpaper.activities.Themes;

/*
 * Closes Themes; every index finishes the activity.
 */

public final class ThemesFinishRunnable extends app.ads.GatedStep {
    public final int index;

    public final Themes activity;

    public ThemesFinishRunnable(Themes themes, int index) {
        this.index = index;
        this.activity = themes;
    }

    /**
     * The index is ignored in effect: both branches call finish.
     */
    @Override
    public final void proceed() {
        int index = this.index;
        Activity activity = this.activity;
        switch (index) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
