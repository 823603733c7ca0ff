package app;

import android.app.Application;

import callbacks.SupplierLambda;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Application base class that owns the lazily created singleton component.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager {

    public final ApplicationComponentManager componentManager;
    public boolean injected = false;

    public BaseApplication() {
        SupplierLambda lambda = new SupplierLambda(this, 28);
        this.componentManager = new ApplicationComponentManager(lambda);
    }

    @Override
    public final Object generatedComponent() {
        // The manager creates the component on first access and returns the same one afterwards.
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The guard makes injection run once, even if onCreate is entered again.
        if (!injected) {
            injected = true;
            // Injection runs before super.onCreate, so subclasses see a ready component.
            ApplicationInjector injector = (ApplicationInjector) componentManager.generatedComponent();

            injector.getClass();
        }
        super.onCreate();
    }
}
