package app;

import component.GeneratedMarker;
import entrypoints.ViewModelFactoriesEntryPoint;

/**
 * Holds one factory per view model type; the indexes must match ViewModelFactory's switch.
 */
public final class ViewModelFactories implements ViewModelFactoriesEntryPoint, GeneratedMarker {
    public final ViewModelFactory animationsFactory;
    public final ViewModelFactory themesFactory;
    public final ViewModelFactory wallpapersFactory;

    /**
     * The retained component is accepted but not kept.
     */
    public ViewModelFactories(SingletonComponentImpl singletonComponent, ActivityRetainedImpl activityRetainedImpl) {
        this.animationsFactory = new ViewModelFactory(singletonComponent, 0);
        this.themesFactory = new ViewModelFactory(singletonComponent, 1);
        this.wallpapersFactory = new ViewModelFactory(singletonComponent, 2);
    }
}
