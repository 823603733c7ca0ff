package callbacks;

import android.app.Application;

import app.SingletonComponentImpl;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import modules.AppModule;

/**
 * Supplies the application's singleton component to its component manager (kind 28, the only kind
 * made).
 */
public final class SupplierLambda implements ComponentSupplier {
    public final Application application;
    public final int kind;

    public SupplierLambda(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new SingletonComponentImpl(new AppModule(), new ApplicationContextModule(application));
    }
}
