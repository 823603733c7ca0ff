package app;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one factory per view model type; the indexes must match ViewModelFactory's switch.
 */
public final class ViewModelFactories implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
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

    @Override
    public final Map getHiltViewModelMap() {
        HashMap map = new HashMap();
        map.put(AnimationsViewModel.class.getName(), animationsFactory);
        map.put(ThemesViewModel.class.getName(), themesFactory);
        map.put(WallpapersViewModel.class.getName(), wallpapersFactory);
        return map;
    }
}
