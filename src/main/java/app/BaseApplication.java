package app;

import android.app.Application;

import callbacks.SupplierLambda;
import component.ComponentHolder;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

/**
 * Application base class that owns the lazily created singleton component.
 */
public abstract class BaseApplication extends Application implements ComponentHolder {

    public final dagger.hilt.android.internal.managers.g_2 componentManager;
    public boolean injected = false;

    public BaseApplication() {
        SupplierLambda lambda = new SupplierLambda(this, 28);
        this.componentManager = new dagger.hilt.android.internal.managers.g_2(lambda);
    }

    @Override
    public final Object generatedComponent() {
        dagger.hilt.android.internal.managers.g_2 manager = componentManager;
        // The manager creates the component on first access and returns the same one afterwards.
        Object result = manager.a();

        return result;
    }

    @Override
    public void onCreate() {
        // The guard makes injection run once, even if onCreate is entered again.
        if (!injected) {
            injected = true;
            // Injection runs before super.onCreate, so subclasses see a ready component.
            ApplicationInjector injector = (ApplicationInjector) componentManager.a();

            ApplicationClass application = (ApplicationClass) this;

            injector.getClass();
        }
        super.onCreate();
    }
}
