/*
 * Shares a loaded GIF or bitmap in two steps. onResourceReady first writes the image with
 * SaveTarget.write into a cache file, kept in fileRef, and then lets SaveTarget insert a
 * media-store row and copy the image into it, storing its uri in uriRef. The saved override sends
 * the intent through a chooser instead of showing the saved toast. A failure in either step shows
 * the not-shared toast.
 */
package app.common.core.share;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import com.bumptech.glide.request.transition.Transition;
import com.marlonreal.frasesparaenamorarmujer.R;

import app.main.core.util.SaveTarget;

import kotlin.jvm.internal.Ref;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a loaded image to a file kept in fileRef and into the media store, whose uri other apps can
 * read, then sends it with the given intent in a chooser.
 */
public class ShareTarget
	extends SaveTarget {

	private final Ref.ObjectRef fileRef;

	private final Intent intent;

	private final String mimeType;

	public ShareTarget (final Activity activity, final Ref.ObjectRef fileRef, final ContentResolver contentResolver,
		final Ref.ObjectRef uriRef, final Intent intent, final String mimeType)
	{
		// A fresh holder receives the media-store stream, so that stream stays private to
		// SaveTarget; only fileRef and uriRef are the caller's.
		super (new Ref.ObjectRef (), contentResolver, values (mimeType), activity, uriRef);

		this.fileRef = fileRef;
		this.intent = intent;
		this.mimeType = mimeType;
	}

	private static ContentValues values (final String mimeType)
	{
		final ContentValues values = new ContentValues ();
		// Built once per target, so each share inserts a row named after the current time in
		// milliseconds.
		values.put ("_display_name", String.valueOf (System.currentTimeMillis ()));
		values.put ("mime_type", mimeType);
		return values;
	}

	@Override
	public void onResourceReady (final Object image, final Transition <? super Object> transition)
	{
		// The mime type minus its "image/" prefix is the extension: "image/png".substring(6) gives
		// "png", so the file is shared.png or shared.gif, and a later share of the same type
		// overwrites it.
		final File file = new File (activity.getCacheDir (), "shared." + mimeType.substring (6));
		try (OutputStream stream = new FileOutputStream (file)) {
			write (image, stream);
			fileRef.element = file;
		}
		catch (final IOException e) {
			// On a write error the media-store step is skipped, and onLoadFailed below shows
			// image_not_shared.
			onLoadFailed (null);
			return;
		}
		super.onResourceReady (image, transition);
	}

	@Override
	protected void saved ()
	{
		intent.setType (mimeType);
		// The stream offered is the media-store uri written by the superclass, not the cache file.
		intent.putExtra (Intent.EXTRA_STREAM, (Uri) uriRef.element);
		activity.startActivity (Intent.createChooser (intent, activity.getString (R.string.share)));
	}

	@Override
	public void onLoadFailed (final Drawable errorDrawable)
	{
		Toast.makeText (activity, R.string.image_not_shared, Toast.LENGTH_SHORT).show ();
	}
}
