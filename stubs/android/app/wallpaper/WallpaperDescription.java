package android.app.wallpaper;

/**
 * Stand-in for an Android 16 class that Robolectric's wallpaper shadow names; SDK 35 lacks it.
 */
public final class WallpaperDescription {
}
