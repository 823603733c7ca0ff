package androidx.work;

import android.app.Activity;

import com.bumptech.glide.d_2;

/** The Themes and Recent helpers' name for the interstitial gate o_2.l. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void proceed(Activity activity, d_2 step) {
        o_2.l(activity, step);
    }
}
