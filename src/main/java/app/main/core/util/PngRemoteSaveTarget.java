package app.main.core.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;

import kotlin.jvm.internal.Ref;

/** Saves an image loaded from an http name, as PNG. */
public final class PngRemoteSaveTarget
	extends SaveTarget {

	public PngRemoteSaveTarget (final Ref.ObjectRef streamRef, final ContentResolver contentResolver,
		final ContentValues values, final Activity activity, final Ref.ObjectRef uriRef)
	{
		super (streamRef, contentResolver, values, activity, uriRef);
	}
}
