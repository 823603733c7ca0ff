// Stand-in for AdMob's AdRequest (play-services-ads is not served): every load made with a request
// fills with a blank ad, unless the system property "ads.nofill" is true, and then it fails.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    private final boolean noFill = Boolean.getBoolean("ads.nofill");

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Reports a load's outcome later on the main thread, as the SDK does. */
    public void complete(Runnable loaded, java.util.function.Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) failed.accept(new LoadAdError(ERROR_CODE_NO_FILL, "No fill."));
            else loaded.run();
        });
    }
}
