package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Posted on a screen's banner container once it is laid out: loads a banner of the remote-config
 * design ("adaptive" fits the container's width) and puts it in the container, or hides the
 * container when no ad comes.
 */
public final class AdLoadRunnable implements Runnable {
    public final String placement;
    public final View container;
    public final String adId;
    public final String design;

    public AdLoadRunnable(String placement, View container, String adId, String design, int defaults) {
        this.placement = placement;
        this.container = container;
        this.adId = adId;
        this.design = design;
    }

    /** Loads the downloading dialog's rectangle banner into its container. */
    public static void load(String placement, View container, String adId) {
        // This runs at once rather than being posted, which works because rectangle sizing does
        // not read the container's width.
        new AdLoadRunnable(placement, container, adId, "rectangle", 0).run();
    }

    @Override
    public void run() {
        ViewGroup group = (ViewGroup) container;
        AdView adView = new AdView(container.getContext());
        adView.setAdUnitId(adId);
        if ("adaptive".equals(design)) {
            float density = container.getResources().getDisplayMetrics().density;
            // The SDK takes width in dp: a 1080 px container at density 2.75 gives 392 dp.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(container.getContext(), (int) (container.getWidth() / density)));
        } else {
            // Any design other than adaptive or rectangle gets the standard banner size.
            adView.setAdSize("rectangle".equals(design) ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Whatever the container held before is removed, so only the loaded ad shows.
                group.removeAllViews();
                group.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // GONE frees the space, so the layout closes up around the missing banner.
                container.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
