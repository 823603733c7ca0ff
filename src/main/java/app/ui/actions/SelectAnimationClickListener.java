package app.ui.actions;

import android.view.View;

import app.ads.InterstitialGate;

import selleria.animation.live.lockscreen.livewallpaper.activities.SelectAnimation;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

/**
 * Click handler for the animation picker. Index 0 is retry, and any other value is back.
 */
public final class SelectAnimationClickListener implements View.OnClickListener {

    public final int index;
    public final SelectAnimation activity;

    public SelectAnimationClickListener(SelectAnimation selectAnimation, int index) {
        this.index = index;
        this.activity = selectAnimation;
    }

    @Override
    public final void onClick(View view) {
        SelectAnimation selectAnimation = this.activity;
        switch (this.index) {
            case 0: {
                ContextExtensions.getAnalyticsLogger(selectAnimation).logEvent("SelectAnimation.kt", "select_animation_retry_clicked");
                // Retry refetches only with a network. Without one, the no-internet layout stays
                // visible and the list and progress bar stay hidden, so repeated taps change
                // nothing but the logged event.
                if (ContextExtensions.isNetworkAvailable(selectAnimation)) {
                    selectAnimation.getBinding().clNoInternet.setVisibility(View.GONE);
                    selectAnimation.getBinding().progressBar.setVisibility(View.VISIBLE);
                    selectAnimation.getBinding().rvAnimations.setVisibility(View.VISIBLE);
                    selectAnimation.getAnimationsViewModel().loadAnimations();
                } else {
                    selectAnimation.getBinding().clNoInternet.setVisibility(View.VISIBLE);
                    selectAnimation.getBinding().rvAnimations.setVisibility(View.GONE);
                    selectAnimation.getBinding().progressBar.setVisibility(View.GONE);
                }
                return;
            }

            default: {
                ContextExtensions.getAnalyticsLogger(selectAnimation).logEvent("SelectAnimation.kt", "select_animation_back_clicked");
                // Back does not finish here. SelectAnimationFinisher index 0 finishes the activity
                // when its proceed runs.
                InterstitialGate.run(selectAnimation, new SelectAnimationFinisher(selectAnimation, 0));
                return;
            }
        }
    }
}
