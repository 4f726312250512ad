package app.common.core.share;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;

import kotlin.jvm.internal.Ref;

/** Shares a bitmap loaded from a local name, as PNG. */
public final class BitmapLocalShareTarget
	extends ShareTarget {

	public BitmapLocalShareTarget (final Activity activity, final Ref.ObjectRef fileRef, final ContentResolver contentResolver,
		final Intent intent, final Ref.ObjectRef uriRef)
	{
		super (activity, fileRef, contentResolver, uriRef, intent, "image/png");
	}
}
