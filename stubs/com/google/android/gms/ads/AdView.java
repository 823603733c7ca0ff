// Stand-in for AdMob's banner AdView (play-services-ads is not served): a blank view that reports
// its load through its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here, as is the ad size.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.complete(() -> { if (listener != null) listener.onAdLoaded(); },
                e -> { if (listener != null) listener.onAdFailedToLoad(e); });
    }
}
