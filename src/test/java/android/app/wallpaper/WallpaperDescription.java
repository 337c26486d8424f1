package android.app.wallpaper;

/**
 * Host glue: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in a method
 * signature, and android-all for SDK 35 lacks it, so WallpaperManager could not load without it.
 */
public final class WallpaperDescription {
}
