package android.app.wallpaper;

/**
 * Test helper: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which the SDK 35
 * runtime lacks, so WallpaperManager cannot load without it.
 */
public final class WallpaperDescription {
}
