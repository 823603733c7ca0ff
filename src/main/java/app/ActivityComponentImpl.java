package app;

import androidx.lifecycle.SavedStateHandle;

import app.ui.actions.ThemesInjector;
import app.ui.actions.AnimationsInjector;
import app.ui.actions.WallpapersInjector;
import app.ui.actions.SelectAnimationInjector;
import app.ui.actions.SelectWallpaperInjector;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import app.ui.actions.SplashInjector;
import app.ui.actions.RecentInjector;
import app.ui.actions.FavoritesInjector;
import app.ui.actions.AutoWallpaperChangerInjector;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Activity component: the injector of each injectable activity, and the source of the view-model
 * factory that builds the view-model component.
 */
public final class ActivityComponentImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent, AnimationsInjector, AutoWallpaperChangerInjector, FavoritesInjector, RecentInjector, SelectAnimationInjector, SelectWallpaperInjector, SplashInjector, ThemesInjector, WallpapersInjector {

    public final SingletonComponentImpl appComponent;

    public final ActivityRetainedImpl activityRetainedImpl;

    /**
     * Both parents are kept so that bindings can resolve singleton and retained-scope
     * dependencies.
     */
    public ActivityComponentImpl(SingletonComponentImpl appComponent, ActivityRetainedImpl activityRetainedImpl) {
        this.appComponent = appComponent;

        this.activityRetainedImpl = activityRetainedImpl;
    }

    /**
     * The view models the factory builds (by class name), and a builder of the view-model component
     * that holds their providers.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A view model is built from the component only if its class name is in this set, so any
        // newly injected view model must be added here.
        HashSet<String> keys = new HashSet<>(Arrays.asList(AnimationsViewModel.class.getName(), ThemesViewModel.class.getName(), WallpapersViewModel.class.getName()));
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // The handle is not kept; build() uses only the two parent components.
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                // The lifecycle is likewise not kept by the built component.
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build creates a new ViewModelFactories over the same two parents, so
                // parent-scoped instances are shared across view models.
                return new ViewModelFactories(appComponent, activityRetainedImpl);
            }
        });
    }
}
