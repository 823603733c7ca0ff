package viewpager;

import androidx.recyclerview.widget.k0_2;

import app.dispatch.DispatchLambda;
import functions.UnitCallback;

/**
 * Forwards every adapter change notification to one callback so the indicator can refresh.
 */
public final class DataSetChangeObserver extends k0_2 {
    public final UnitCallback callback;

    public DataSetChangeObserver(DispatchLambda callback) {
        this.callback = callback;
    }

    @Override
    public final void a() {
        notifyChanged();
    }

    @Override
    public final void b(int positionStart) {
        // This path runs the callback twice: once through notifyChanged and once directly.
        notifyChanged();
        callback.invoke();
    }

    @Override
    public final void c(int positionStart, int itemCount) {
        notifyChanged();
    }

    public final void notifyChanged() {
        callback.invoke();
    }
}
