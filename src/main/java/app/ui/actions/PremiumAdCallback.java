package app.ui.actions;

import app.ads.GatedStep;

import selleria.animation.live.lockscreen.livewallpaper.activities.Premium;

/**
 * The step behind the interstitial gate when the user leaves Premium with "continue with ads": it
 * closes the screen once the interstitial is over, or at once when none is shown (kind 1, the only
 * one, as AdCallbackDelegate's kind 1).
 */
public final class PremiumAdCallback extends GatedStep {
    public final Premium premium;
    /**
     * kind is stored but never read by proceed. Every kind finishes the screen.
     */
    public final int kind;

    public PremiumAdCallback(Premium premium, int kind) {
        this.premium = premium;
        this.kind = kind;
    }

    @Override
    public final void proceed() {
        premium.finish();
    }
}
