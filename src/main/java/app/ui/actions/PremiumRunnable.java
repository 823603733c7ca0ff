package app.ui.actions;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Premium;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

/**
 * Posted work for the premium screen. Index 0 scrolls to the bottom, 1 defers a scroll to the top,
 * 2 handles a completed purchase, and any other value scrolls to the top.
 */
public final class PremiumRunnable implements Runnable {

    public final int index;
    public final Premium activity;

    public PremiumRunnable(Premium premium, int index) {
        this.index = index;
        this.activity = premium;
    }

    @Override
    public final void run() {
        Premium premium = this.activity;
        switch (this.index) {
            case 0: {
                premium.getBinding().scrollView.fullScroll(View.FOCUS_DOWN);
                return;
            }
            case 1: {
                // Posting index 3 runs the scroll to the top on a later pass of the UI thread
                // rather than inside this one.
                premium.getBinding().scrollView.post(new PremiumRunnable(premium, 3));
                return;
            }
            case 2: {
                ContextExtensions.getAnalyticsLogger(premium).logEvent(premium.getLocalClassName(), "premium_purchased_successfully");
                Toast.makeText(premium, R.string.purchase_success, Toast.LENGTH_SHORT).show();
                // NEW_TASK with CLEAR_TASK empties the task and starts over from Splash, so no
                // screen opened before the purchase stays on the back stack.
                premium.startActivity(new Intent(premium, Splash.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
            }
            default: {
                premium.getBinding().scrollView.fullScroll(View.FOCUS_UP);
                return;
            }
        }
    }
}
