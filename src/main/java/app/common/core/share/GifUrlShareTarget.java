/*
 * Shares a GIF fetched from an http name as image/gif, passing all arguments unchanged to
 * ShareTarget and keeping its order of uriRef before intent.
 */
package app.common.core.share;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;

import kotlin.jvm.internal.Ref;

/** Shares a GIF loaded from an http name. */
public final class GifUrlShareTarget
	extends ShareTarget {

	public GifUrlShareTarget (final Activity activity, final Ref.ObjectRef fileRef, final ContentResolver contentResolver,
		final Ref.ObjectRef uriRef, final Intent intent)
	{
		super (activity, fileRef, contentResolver, uriRef, intent, "image/gif");
	}
}
