package app.main.core.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;

import kotlin.jvm.internal.Ref;

/** Saves an image loaded from a local name, as PNG. */
public final class PngLocalSaveTarget
	extends SaveTarget {

	public PngLocalSaveTarget (final Ref.ObjectRef streamRef, final ContentResolver contentResolver,
		final ContentValues values, final Activity activity, final Ref.ObjectRef uriRef)
	{
		super (streamRef, contentResolver, values, activity, uriRef);
	}
}
