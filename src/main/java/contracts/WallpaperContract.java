package contracts;

/**
 * Marks the screen that hosts a SelectWallpaperAdapter (SelectWallpaper); it declares no
 * callbacks.
 */
public interface WallpaperContract {
}
