package app.ui.actions;

import android.os.Handler;

import selleria.animation.live.lockscreen.livewallpaper.activities.InterstitialBackgroundActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for the activity: kind 0 yields the "from" intent extra (possibly null), any
 * other kind a Handler on the activity's main looper.
 */
public final class LazyActivityValue extends Lambda implements Function0 {
    public final int kind;
    public final InterstitialBackgroundActivity activity;

    @Override
    public final Object invoke() {
        int i = this.kind;
        InterstitialBackgroundActivity activity = this.activity;
        switch (i) {
            case 0:
                return activity.getIntent().getStringExtra("from");
            default:
                // Bound to the main looper, so posted work runs on the UI thread whichever thread
                // first reads the lazy value.
                return new Handler(activity.getMainLooper());
        }
    }

    public LazyActivityValue(InterstitialBackgroundActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
}
