/*
 * Holds the wallpapers list fetched at startup and the favorites filtered from it by the stored
 * like flags. It also carries the app-wide actions: sending the store link, and setting a
 * wallpaper. setWallpaper's image is loaded with Glide, by http address or asset name, before the
 * bitmap goes to WallpaperManager. Glide calls back after saveWallpaper has returned, so its
 * outcome shows only as a toast.
 */
package app.main.core.util;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.marlonreal.frasesparaenamorarmujer.R;

import app.common.core.model.ImageModel;
import app.resources.ImageUtils;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's actions and state, as a Kotlin object: the loaded wallpapers and the liked ones.
 */
public final class AppActions {

	/**
	 * getLocalPath and saveWallpaper are instance methods and are reached through this single
	 * object; the lists and the other actions are static.
	 */
	public static final AppActions INSTANCE = new AppActions ();

	/**
	 * Not final: SplashActivity replaces the whole list with the server's reply, so
	 * refreshFavorites has to run after each replacement.
	 */
	public static List <ImageModel> wallpapers = new ArrayList <> ();

	/**
	 * Final, and cleared and refilled in place, so anything holding this list sees the new
	 * contents after refreshFavorites.
	 */
	public static final List <ImageModel> favorites = new ArrayList <> ();

	public static void shareApp (final Activity activity)
	{
		final Intent intent = new Intent (Intent.ACTION_SEND);
		intent.setType ("text/plain");
		intent.putExtra (Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName ());
		activity.startActivity (Intent.createChooser (intent, activity.getString (R.string.share_app)));
	}

	public static void refreshFavorites ()
	{
		favorites.clear ();
		for (final ImageModel wallpaper : wallpapers) {
			// The key is the image name plus "_boolean", the same key ImageFullViewActivity reads
			// for its like button. A name never liked reads false and is left out, and favorites
			// keep the order of wallpapers.
			if (ImageUtils.getBoolean (wallpaper.getImage_name () + "_boolean")) {
				favorites.add (wallpaper);
			}
		}
	}

	/**
	 * Local wallpapers are assets.
	 */
	public String getLocalPath (final String name, final Activity activity)
	{
		return "file:///android_asset/" + name;
	}

	/**
	 * option 0 home, 1 lock, 2 both: FLAG_SYSTEM is 1 and FLAG_LOCK 2, so the flags are option + 1;
	 * -1 is the call of Android before N.
	 */
	public void saveWallpaper (final String name, final int option, final Activity activity)
	{
		// The http test is case-sensitive (ignoreCase is false), so only names starting with
		// lowercase "http" are fetched; every other name is treated as an asset.
		Glide.with (activity)
			.asBitmap ()
			.load (StringsKt.startsWith (name, "http", false) ? name : getLocalPath (name, activity))
			.into (new CustomTarget <Bitmap> () {

				@Override
				public void onResourceReady (final Bitmap bitmap, final Transition <? super Bitmap> transition)
				{
					final WallpaperManager manager = WallpaperManager.getInstance (activity);
					try {
						if (option == -1) {
							manager.setBitmap (bitmap);
						}
						else {
							// Option 2 gives flags 3, which is FLAG_SYSTEM | FLAG_LOCK, so both
							// screens change. The null crop hint uses the whole bitmap, and true
							// allows backup.
							manager.setBitmap (bitmap, null, true, option + 1);
						}
						Toast.makeText (activity, R.string.wallpaper_set, Toast.LENGTH_SHORT).show ();
					}
					catch (final IOException e) {
						// A failed setBitmap reuses the load-failure toast, so both errors look
						// the same to the user.
						onLoadFailed (null);
					}
				}

				@Override
				public void onLoadFailed (final Drawable errorDrawable)
				{
					Toast.makeText (activity, R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show ();
				}

				// Nothing to release: the bitmap is used only inside onResourceReady and no view
				// shows it.
				@Override
				public void onLoadCleared (final Drawable placeholder)
				{
				}
			});
	}
}
