package app.ui.actions;

import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

import selleria.animation.live.lockscreen.livewallpaper.activities.Animations;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 is the retry button on the no-internet view. Any other type is back.
 */
public final class AnimationsClickListener implements View.OnClickListener {

    public final int type;
    public final Animations animations;

    public AnimationsClickListener(Animations animations, int type) {
        this.type = type;
        this.animations = animations;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Animations animations = this.animations;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animations, "this$0");
                ContextExtensions.getAnalyticsLogger(animations).logEvent("Animations.kt", "retry_internet_animations");
                // Retry reloads only when online. Offline, the no-internet view stays visible and
                // the content and progress bar are hidden.
                if (ContextExtensions.isNetworkAvailable(animations)) {
                    animations.getBinding().clNoInternet.setVisibility(View.GONE);
                    animations.getBinding().progressBar.setVisibility(View.VISIBLE);
                    animations.getBinding().rvAnimations.setVisibility(View.VISIBLE);
                    animations.getViewModel().loadAnimations();
                    return;
                }
                animations.getBinding().clNoInternet.setVisibility(View.VISIBLE);
                animations.getBinding().rvAnimations.setVisibility(View.GONE);
                animations.getBinding().progressBar.setVisibility(View.GONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(animations, "this$0");
                // On back, the event is logged after the finisher has been handed over.
                app.ads.InterstitialGate.run(animations, new AnimationsFinisher(animations, 0));
                ContextExtensions.getAnalyticsLogger(animations).logEvent("Animations.kt", "back_animations");
                return;
        }
    }
}
