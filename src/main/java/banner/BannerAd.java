package banner;

import android.view.View;

import ads.AdLoadRunnable;

/** Themes' name for the banner load posted on the container: runs AdLoadRunnable with the same arguments. */
public final class BannerAd implements Runnable {
    private final AdLoadRunnable load;

    public BannerAd(String placement, View container, String adId, String design, int defaults) {
        this.load = new AdLoadRunnable(placement, container, adId, design, defaults);
    }

    @Override
    public void run() {
        load.run();
    }
}
