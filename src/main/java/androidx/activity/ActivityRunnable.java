package androidx.activity;

import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;

/**
 * Screen steps posted to run later, picked by kind. Kind 26: the splash interstitial has loaded, so
 * the splash shows its start button (the button leads through the interstitial).
 */
public final class ActivityRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ActivityRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Splash splash = (Splash) owner;
        splash.getBinding().progressText.setVisibility(8);
        splash.getBinding().startButton.setVisibility(0);
    }
}
