package app;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

/**
 * Each get call creates a new RetainedLifecycle; ActivityRetainedImpl wraps this in a cached
 * provider.
 */
public final class RetainedLifecycleProvider implements Provider {

    @Override
    public final Object get() {
        // Nothing is cached here, so two get calls yield two separate lifecycles.
        return new RetainedLifecycleImpl();
    }
}
