/*
 * Keeps boolean flags in the private "images" preferences file. init must run before putBoolean or
 * getBoolean, and a key never written reads as false.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The liked states.
 */
public final class ImageUtils {

	private static SharedPreferences preferences;

	public static void init (final Context context)
	{
		preferences = context.getSharedPreferences ("images", Context.MODE_PRIVATE);
	}

	public static void putBoolean (final String key, final boolean value)
	{
		preferences.edit ().putBoolean (key, value).apply ();
	}

	public static boolean getBoolean (final String key)
	{
		return preferences.getBoolean (key, false);
	}
}
