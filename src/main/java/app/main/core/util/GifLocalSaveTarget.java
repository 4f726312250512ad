/*
 * Saves a GIF loaded from an asset name into the media store, passing every argument unchanged to
 * SaveTarget, which does all the work.
 */
package app.main.core.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;

import kotlin.jvm.internal.Ref;

/** Saves a GIF loaded from a local name. */
public final class GifLocalSaveTarget
	extends SaveTarget {

	public GifLocalSaveTarget (final Ref.ObjectRef streamRef, final ContentResolver contentResolver,
		final ContentValues values, final Activity activity, final Ref.ObjectRef uriRef)
	{
		super (streamRef, contentResolver, values, activity, uriRef);
	}
}
