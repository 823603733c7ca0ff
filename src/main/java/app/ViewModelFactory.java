package app;

import android.app.Application;

import api.DataApi;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import app.database.DaoAdapters;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;
import javax.inject.Provider;

/**
 * Builds view models by index: 0 for animations, 1 for themes, 2 for wallpapers. Any other index
 * throws an AssertionError.
 */
public final class ViewModelFactory implements Provider {
    public final SingletonComponentImpl singletonComponent;

    public final int index;

    public ViewModelFactory(SingletonComponentImpl singletonComponent, int i) {
        this.singletonComponent = singletonComponent;

        this.index = i;
    }

    /**
     * Each call makes a new view model, but the DAOs are shared; the API proxy is rebuilt on every
     * call.
     */
    @Override
    public final Object get() {
        SingletonComponentImpl component = this.singletonComponent;

        int i = this.index;

        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // A null application is reported as a provider contract violation instead of
                    // being passed to the view model.
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);

                    if (application != null) {
                        DaoAdapters daoAdapters = (DaoAdapters) component.daoProvider.get();
                        DataApi dataApi = SingletonComponentImpl.createDataApi(component);
                        return new WallpapersViewModel(application, daoAdapters, dataApi);
                    } else {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                } else {
                    throw new AssertionError(this.index);
                }
            } else {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);

                if (application != null) {
                    DaoAdapters daoAdapters = (DaoAdapters) component.daoProvider.get();
                    DataApi dataApi = SingletonComponentImpl.createDataApi(component);
                    return new ThemesViewModel(application, daoAdapters, dataApi);
                } else {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
            }
        } else {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);

            if (application != null) {
                DaoAdapters daoAdapters = (DaoAdapters) component.daoProvider.get();
                DataApi dataApi = SingletonComponentImpl.createDataApi(component);
                return new AnimationsViewModel(application, daoAdapters, dataApi);
            } else {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
        }
    }
}
