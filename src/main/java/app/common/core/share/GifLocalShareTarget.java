/*
 * Shares a GIF as image/gif by passing every argument unchanged to ShareTarget; its constructor
 * takes uriRef before intent, the same order ShareTarget uses.
 */
package app.common.core.share;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;

import kotlin.jvm.internal.Ref;

/** Shares a GIF loaded from a local name. */
public final class GifLocalShareTarget
	extends ShareTarget {

	public GifLocalShareTarget (final Activity activity, final Ref.ObjectRef fileRef, final ContentResolver contentResolver,
		final Ref.ObjectRef uriRef, final Intent intent)
	{
		super (activity, fileRef, contentResolver, uriRef, intent, "image/gif");
	}
}
