package app.common.core.share;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;

import kotlin.jvm.internal.Ref;

/** Shares a bitmap loaded from an http name, as PNG. */
public final class BitmapUrlShareTarget
	extends ShareTarget {

	public BitmapUrlShareTarget (final Activity activity, final Ref.ObjectRef fileRef, final ContentResolver contentResolver,
		final Intent intent, final Ref.ObjectRef uriRef)
	{
		super (activity, fileRef, contentResolver, uriRef, intent, "image/png");
	}
}
