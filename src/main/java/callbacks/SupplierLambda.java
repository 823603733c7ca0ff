package callbacks;

import app.BaseApplication;
import app.SingletonComponentImpl;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import di.ComponentBuilder;
import modules.AppModule;

/**
 * Supplies the application's singleton component to its component manager (kind 28, the only kind
 * made).
 */
public final class SupplierLambda implements ComponentSupplier {
    public final int kind;
    public Object target;

    public SupplierLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        return createComponent();
    }

    /**
     * Each call creates a new builder, new modules and a new component, and nothing is cached
     * here.
     */
    public Object createComponent() {
        var builder = new ComponentBuilder();
        // target must be the BaseApplication, or the cast throws ClassCastException.
        var contextModule = new ApplicationContextModule(
                ((BaseApplication) target)
        );
        builder.contextModule = contextModule;
        // A default AppModule is supplied only when the builder has none.
        if (builder.appModule == null) {
            builder.appModule = new AppModule();
        }
        return new SingletonComponentImpl(builder.appModule, contextModule);
    }
}
