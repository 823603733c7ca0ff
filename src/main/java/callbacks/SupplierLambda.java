package callbacks;

import app.BaseApplication;
import app.SingletonComponentImpl;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import di.ComponentBuilder;
import modules.AppModule;

/**
 * Supplies the application's singleton component to its component manager (kind 28, the only kind
 * made). createNetworkClient is ConfigurableHandler's app branch, moved here: that class is otherwise
 * library internals out of the compile.
 */
public final class SupplierLambda implements ComponentSupplier {
    public final int kind;
    public Object target;

    public SupplierLambda(Object any, int tag) {
        this.kind = tag;
        this.target = any;
    }

    @Override
    public final Object get() {
        return createNetworkClient();
    }

    public Object createNetworkClient() {
        var builder = new ComponentBuilder();
        var connector = new ApplicationContextModule(
                ((BaseApplication) target)
        );
        builder.contextModule = connector;
        // A default AppModule is supplied only when the builder has none.
        if (((AppModule) builder.appModule) == null){
            builder.appModule = new AppModule();
        }
        return new SingletonComponentImpl((AppModule) builder.appModule, connector);
    }
}
