package app.ads;

/**
 * A step that waits behind the interstitial gate: its proceed runs at once when no interstitial is
 * shown, else once the interstitial is over or turns out unavailable.
 */
public abstract class GatedStep extends InterstitialListener {
    /**
     * Subclasses put the gated work here; it runs either now or after the interstitial.
     */
    @Override
    public abstract void proceed();
}
