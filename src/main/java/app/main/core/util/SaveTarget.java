/*
 * A Glide target that stores what it receives, GIF or bitmap, among the media store's external
 * images. onResourceReady inserts a row with the given values, opens that row's output stream,
 * writes the image with write, closes the stream and only then calls saved. Subclasses change the
 * outcome by overriding saved and onLoadFailed. ShareTarget also reuses write and the protected
 * activity and uriRef.
 */
package app.main.core.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.marlonreal.frasesparaenamorarmujer.R;

import kotlin.jvm.internal.Ref;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Writes a loaded GIF (its own bytes) or bitmap (as PNG) into the media store's images under the
 * given values, keeping the uri in uriRef and the stream in streamRef, then says so in a toast.
 */
public class SaveTarget
	extends CustomTarget <Object> {

	protected final Activity activity;

	private final Ref.ObjectRef streamRef;

	private final ContentResolver contentResolver;

	private final ContentValues values;

	protected final Ref.ObjectRef uriRef;

	public SaveTarget (final Ref.ObjectRef streamRef, final ContentResolver contentResolver, final ContentValues values,
		final Activity activity, final Ref.ObjectRef uriRef)
	{
		super ();

		this.streamRef = streamRef;
		this.contentResolver = contentResolver;
		this.values = values;
		this.activity = activity;
		this.uriRef = uriRef;
	}

	@Override
	public void onResourceReady (final Object image, final Transition <? super Object> transition)
	{
		try {
			// Any exception from insert, openOutputStream, write, close or even saved lands in the
			// catch, so failure is reported only through onLoadFailed.
			uriRef.element = contentResolver.insert (MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			streamRef.element = contentResolver.openOutputStream ((Uri) uriRef.element);
			write (image, (OutputStream) streamRef.element);
			((OutputStream) streamRef.element).close ();
			// Runs after close, so a ShareTarget chooser is not handed a uri whose bytes are still
			// being written.
			saved ();
		}
		catch (final Exception e) {
			onLoadFailed (null);
		}
	}

	protected void saved ()
	{
		Toast.makeText (activity, R.string.image_saved, Toast.LENGTH_SHORT).show ();
	}

	@Override
	public void onLoadFailed (final Drawable errorDrawable)
	{
		Toast.makeText (activity, R.string.image_not_saved, Toast.LENGTH_SHORT).show ();
	}

	/**
	 * Empty: nothing from the resource is kept, so there is nothing to clear.
	 */
	@Override
	public void onLoadCleared (final Drawable placeholder)
	{
	}

	/**
	 * Static, so ShareTarget writes its cache file with the same logic. A GIF keeps its own bytes
	 * and frames. Anything else must be a Bitmap, or the cast throws. A Bitmap is compressed as
	 * PNG, where the quality of 100 has no effect because PNG is lossless.
	 */
	public static void write (final Object image, final OutputStream stream) throws IOException
	{
		if (image instanceof GifDrawable) {
			// duplicate shares the bytes but has its own position, so the rewind and get below
			// leave the drawable's buffer untouched. After rewind, remaining equals the limit: a
			// 4,096-byte GIF yields a 4,096-byte array.
			final ByteBuffer buffer = ((GifDrawable) image).getBuffer ().duplicate ();
			buffer.rewind ();
			final byte [] bytes = new byte [buffer.remaining ()];
			buffer.get (bytes);
			stream.write (bytes);
		}
		else {
			((Bitmap) image).compress (Bitmap.CompressFormat.PNG, 100, stream);
		}
	}
}
