package app.ui.actions;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Success listener that forwards the result unchanged to the handler; kind 0 is used by
 * MainActivity and any other value by PreviewActivity.
 */
public final class SuccessCallback implements OnSuccessListener {
    public final int kind;
    public final Function1 handler;

    public SuccessCallback(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both branches call the same handler, so kind has no effect here.
        switch (kind) {
            case 0: {
                handler.invoke(obj);
                return;
            }
            default: {
                handler.invoke(obj);
                return;
            }
        }
    }
}
