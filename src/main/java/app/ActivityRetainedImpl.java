package app;

import component.GeneratedMarker;
import inject.Provider;
import retained.RetainedMarker;
import scope.CachedProvider;

/**
 * Activity-retained component; it holds the app component and a cached lifecycle provider.
 */
public final class ActivityRetainedImpl implements RetainedMarker, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, GeneratedMarker {
    public final ActivityRetainedImpl self = this;

    public final SingletonComponentImpl appComponent;

    public final Provider viewModelComponentFactory;

    public ActivityRetainedImpl(SingletonComponentImpl appComponent) {
        this.appComponent = appComponent;

        // Cached, so every lookup within this component returns the same RetainedLifecycle.
        this.viewModelComponentFactory = CachedProvider.wrap(new ViewModelComponentFactory());
    }
}
