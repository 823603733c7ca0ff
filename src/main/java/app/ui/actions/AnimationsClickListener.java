package app.ui.actions;

import android.view.View;

import app.pagination.Analytics;

import selleria.animation.live.lockscreen.livewallpaper.activities.Animations;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 is the retry button on the no-internet view. Any other type is back.
 */
public final class AnimationsClickListener implements View.OnClickListener {

    public final int type;
    public final Animations animations;

    public AnimationsClickListener(Animations animations, int i) {
        this.type = i;
        this.animations = animations;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Animations animations = this.animations;
        switch (i) {
            case 0:
                int i2 = Animations.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(animations, "this$0");
                Analytics.getTracker(animations).logEvent("Animations.kt", "retry_internet_animations");
                // Retry reloads only when online. Offline, the no-internet view stays visible and
                // the content and progress bar are hidden.
                if (Analytics.isOnline(animations)) {
                    animations.getBinding().noInternetView.setVisibility(8);
                    animations.getBinding().progressBar.setVisibility(0);
                    animations.getBinding().contentView.setVisibility(0);
                    animations.getViewModel().loadAnimations();
                    return;
                }
                animations.getBinding().noInternetView.setVisibility(0);
                animations.getBinding().contentView.setVisibility(8);
                animations.getBinding().progressBar.setVisibility(8);
                return;
            default:
                int i3 = Animations.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(animations, "this$0");
                int i4 = ApplicationClass.activityCount;
                // On back, the event is logged after the finisher has been handed over.
                app.ads.InterstitialGate.run(animations, new AnimationsFinisher(animations, 0));
                Analytics.getTracker(animations).logEvent("Animations.kt", "back_animations");
                return;
        }
    }
}
