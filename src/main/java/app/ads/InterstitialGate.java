package app.ads;

import android.app.Activity;
import android.content.Intent;

import app.AdState;
import app.nativead.AdManager;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import selleria.animation.live.lockscreen.livewallpaper.activities.InterstitialBackgroundActivity;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

/**
 * The interstitial gate in front of a step: when an interstitial is loaded, the cooldown after the
 * last one has passed and the user is not premium, the interstitial screen shows it and runs the
 * step; otherwise the step runs at once.
 */
public final class InterstitialGate {
    private InterstitialGate() {
    }

    public static void run(Activity activity, GatedStep step) {
        // All three conditions must hold; a missing ad, an unfinished cooldown or a premium user
        // runs the step directly.
        if (AdManager.interstitialAd != null && AdState.secondCooldownElapsed && !ContextExtensions.isPremium(activity)) {
            // The step is stored before the screen starts so the interstitial screen can reach it;
            // AdActivityHelper clears it afterwards.
            ApplicationClass.listener = step;
            // The calling activity's class name goes along under the extra "from".
            activity.startActivity(new Intent(activity, InterstitialBackgroundActivity.class).putExtra("from", activity.getLocalClassName()));
        } else {
            step.proceed();
        }
    }
}
