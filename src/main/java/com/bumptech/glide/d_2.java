package com.bumptech.glide;

/**
 * A step that waits behind the interstitial gate (androidx.work.o_2): it runs at once when no
 * interstitial is shown, else when the interstitial is about to show or turns out unavailable.
 */
public abstract class d_2 extends AdListener {
    public abstract void d0();

    @Override
    public void onStart() {
        d0();
    }

    @Override
    public void onStop() {
        d0();
    }
}
