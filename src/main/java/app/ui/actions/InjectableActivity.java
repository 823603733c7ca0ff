package app.ui.actions;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import selleria.animation.live.lockscreen.livewallpaper.activities.Animations;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;
import selleria.animation.live.lockscreen.livewallpaper.activities.Recent;
import selleria.animation.live.lockscreen.livewallpaper.activities.SelectAnimation;
import selleria.animation.live.lockscreen.livewallpaper.activities.SelectWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;
import selleria.animation.live.lockscreen.livewallpaper.activities.Themes;
import selleria.animation.live.lockscreen.livewallpaper.activities.Wallpapers;

// Base de Activity com suporte a injeção Hilt
public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * switchId ties this instance to one activity subclass and its component interface in
     * injectActivity: 0 Animations, 1 AutoWallpaperChanger, 2 Favorites, 3 Recent, 4
     * SelectAnimation, 5 SelectWallpaper, 6 Splash, 7 Themes, and any other value Wallpapers. If
     * the id does not match the subclass, the casts there throw ClassCastException.
     */
    public final int switchId;
    /**
     * Volatile, so a manager built under the lock by one thread is seen fully constructed by
     * another thread that reads it outside the lock in the double-checked getters.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Per-instance monitor that guards only the creation of componentManager.
     */
    public final Object lock;
    /**
     * Neither volatile nor guarded by lock, so the run-once check in injectActivity holds only for
     * calls from a single thread.
     */
    public boolean injected;

    public InjectableActivity(int id) {
        super();
        this.switchId = id;
        
        // lock is final, so Java requires every branch, default included, to assign it exactly
        // once. Dropping the assignment from any case fails to compile.
        switch (switchId) {
            case 1:
                lock = new Object();
                injected = false;
                // For ids 1 to 8 the listener's second argument is switchId + 1, so id 3 passes 4.
                // Id 0 and any id outside 1 to 8 fall to default and pass 1.
                addOnContextAvailableListener(new di.InjectionListener(this, 2));
                break;
            case 2:
                lock = new Object();
                injected = false;
                addOnContextAvailableListener(new di.InjectionListener(this, 3));
                break;
            case 3:
                lock = new Object();
                injected = false;
                addOnContextAvailableListener(new di.InjectionListener(this, 4));
                break;
            case 4:
                lock = new Object();
                injected = false;
                addOnContextAvailableListener(new di.InjectionListener(this, 5));
                break;
            case 5:
                lock = new Object();
                injected = false;
                addOnContextAvailableListener(new di.InjectionListener(this, 6));
                break;
            case 6:
                lock = new Object();
                injected = false;
                addOnContextAvailableListener(new di.InjectionListener(this, 7));
                break;
            case 7:
                lock = new Object();
                injected = false;
                addOnContextAvailableListener(new di.InjectionListener(this, 8));
                break;
            case 8:
                lock = new Object();
                injected = false;
                addOnContextAvailableListener(new di.InjectionListener(this, 9));
                break;
            default:
                lock = new Object();
                injected = false;
                addOnContextAvailableListener(new di.InjectionListener(this, 1));
                break;
        }
    }

    /**
     * Double-checked lazy creation. The unlocked read skips locking once the manager exists, and
     * the re-check under the lock stops two racing threads from each creating one. The alternates
     * below and the inline cases in getComponentManager repeat this pattern exactly.
     */
    private ActivityComponentManager getManagerLazy() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager getManagerLazyAlt() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager getManagerLazyAltTwo() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager getManagerLazyAltThree() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager getManagerLazyAltFour() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Every id returns the same thing. The first call also creates the component manager.
     */
    @Override
    public final Object generatedComponent() {
        return activityComponent();
    }

    public final Object activityComponent() {
        switch (switchId) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Every branch is identical, so switchId has no effect on the factory returned.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (switchId) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Ids 0 to 4 go through the private getters and the rest inline the same pattern. All of them
     * share one field and one lock, so none of these paths creates a second manager.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (switchId) {
            case 0:
                return getManagerLazy();
            case 1:
                return getManagerLazyAlt();
            case 2:
                return getManagerLazyAltTwo();
            case 3:
                return getManagerLazyAltThree();
            case 4:
                return getManagerLazyAltFour();
            case 5:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 6:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 7:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
        }
    }

    /**
     * Builds a new manager on every call. Calling it directly instead of through
     * getComponentManager bypasses the cached one.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (switchId) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            case 6:
                return new ActivityComponentManager(this);
            case 7:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * Runs at most once per instance. injected becomes true before the component is resolved, so
     * if activityComponent() or a cast throws, later calls skip this block and do not retry.
     */
    public final void injectActivity() {
        switch (switchId) {
            case 0:
                if (!injected) {
                    injected = true;
                    // These casts pair switchId with the concrete activity. A wrong pairing throws
                    // ClassCastException here.
                    AnimationsInjector component = (AnimationsInjector) activityComponent();
                    Animations activity = (Animations) this;
                    // getClass() throws NullPointerException if activityComponent() returned null.
                    component.getClass();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    AutoWallpaperChangerInjector component = (AutoWallpaperChangerInjector) activityComponent();
                    AutoWallpaperChanger activity = (AutoWallpaperChanger) this;
                    component.getClass();
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    FavoritesInjector component = (FavoritesInjector) activityComponent();
                    Favorites activity = (Favorites) this;
                    component.getClass();
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    RecentInjector component = (RecentInjector) activityComponent();
                    Recent activity = (Recent) this;
                    component.getClass();
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    SelectAnimationInjector component = (SelectAnimationInjector) activityComponent();
                    SelectAnimation activity = (SelectAnimation) this;
                    component.getClass();
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    SelectWallpaperInjector component = (SelectWallpaperInjector) activityComponent();
                    SelectWallpaper activity = (SelectWallpaper) this;
                    component.getClass();
                }
                break;
            case 6:
                if (!injected) {
                    injected = true;
                    SplashInjector component = (SplashInjector) activityComponent();
                    Splash activity = (Splash) this;
                    component.getClass();
                }
                break;
            case 7:
                if (!injected) {
                    injected = true;
                    ThemesInjector component = (ThemesInjector) activityComponent();
                    Themes activity = (Themes) this;
                    component.getClass();
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    WallpapersInjector component = (WallpapersInjector) activityComponent();
                    Wallpapers activity = (Wallpapers) this;
                    component.getClass();
                }
                break;
        }
    }
}
