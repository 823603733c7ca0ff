package di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.actions.InjectableActivity;

/**
 * Runs the activity's injection once its context is available (every kind InjectableActivity
 * makes).
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final InjectableActivity activity;
    public final int kind;

    public InjectionListener(InjectableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Calls injectActivity each time the context becomes available, in the same way for every
     * kind.
     */
    @Override
    public final void onContextAvailable(Context context) {
        activity.injectActivity();
    }
}
