package com.bumptech.glide;

/**
 * A step that waits behind the interstitial gate (androidx.work.o_2): its d0 runs at once when no
 * interstitial is shown, else once the interstitial is over or turns out unavailable.
 */
public abstract class d_2 extends AdListener {
    @Override
    public abstract void d0();
}
