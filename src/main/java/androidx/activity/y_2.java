package androidx.activity;

import android.app.job.JobInfo;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.DisplayCutout;
import android.view.WindowManager;

// Static wrappers around platform calls.
public abstract class y_2 {
    public static void A(AnimatedImageDrawable animatedImageDrawable) {
        // A repeat count of 0 plays the animation once.
        animatedImageDrawable.setRepeatCount(0);
    }

    public static void B(WindowManager.LayoutParams layoutParams) {
        // Mode 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, which lays content into the cutout on
        // every edge.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static int a(AudioManager audioManager) {
        // Stream 3 is AudioManager.STREAM_MUSIC.
        return audioManager.getStreamMinVolume(3);
    }

    public static void q(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void r(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void t(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void u(WindowManager.LayoutParams layoutParams) {
        // Mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void v(WindowManager.LayoutParams layoutParams, int cutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = cutoutMode;
    }
}
