package app.resources;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.text.StringsKt;

/**
 * Glide requests, the liked states, and Kotlin's endsWith and startsWith in their defaults-mask
 * form (mask bit 2: ignoreCase left at its default, false).
 */
public final class ImageUtils {

	private static SharedPreferences preferences;

	public static void init (final Context context)
	{
		preferences = context.getSharedPreferences ("images", Context.MODE_PRIVATE);
	}

	public static RequestManager with (final Activity activity)
	{
		return Glide.with (activity);
	}

	public static void putBoolean (final String key, final boolean value)
	{
		preferences.edit ().putBoolean (key, value).apply ();
	}

	public static boolean getBoolean (final String key)
	{
		return preferences.getBoolean (key, false);
	}

	public static boolean endsWith (final String text, final String suffix, final boolean ignoreCase, final int mask)
	{
		return StringsKt.endsWith (text, suffix, (mask & 2) == 0 && ignoreCase);
	}

	public static boolean startsWith (final String text, final String prefix, final boolean ignoreCase, final int mask)
	{
		return StringsKt.startsWith (text, prefix, (mask & 2) == 0 && ignoreCase);
	}
}
