package app.ui.actions;

/**
 * Injector of the SelectWallpaper activity; the activity has no injected fields, so it declares no members.
 */
public interface SelectWallpaperInjector {
}
