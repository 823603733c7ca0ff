package selleria.animation.live.lockscreen.livewallpaper.services;

import android.service.wallpaper.WallpaperService;
import android.util.Log;

import livewallpaper.service.WallpaperEngine;

public final class CustomWallpaperService extends WallpaperService {
    public static boolean isRunning;
    public static boolean isChanged;
    public static boolean isEnabled = true;

    @Override
    public final WallpaperService.Engine onCreateEngine() {
        Log.d("service", "Engine: ");
        // Each call builds a new engine; the system may hold several at once, such as preview and
        // home.
        return new WallpaperEngine(this);
    }
}
