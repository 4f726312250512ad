/*
 * Runs after the storage permission request made to save the current image. If any permission is
 * permanently denied, it only shows a toast. Otherwise two tests on the image name pick one of
 * four save paths: GIF or not, and remote URL or local file. The chosen path starts a Glide load
 * into the matching save target. Each path passes the target a ContentValues with a time-based
 * display name and a MIME type, the activity's ContentResolver, the activity, and two empty
 * Ref.ObjectRef holders.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.marlonreal.frasesparaenamorarmujer.R;
import com.marlonreal.frasesparaenamorarmujer.activities.ImageFullViewActivity;

import app.main.core.util.AppActions;
import app.main.core.util.GifLocalSaveTarget;
import app.main.core.util.GifRemoteSaveTarget;
import app.main.core.util.PngLocalSaveTarget;
import app.main.core.util.PngRemoteSaveTarget;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.List;

public final class SaveImagePermissionListener
	implements MultiplePermissionsListener {

	private final ImageFullViewActivity activity;
	public SaveImagePermissionListener (final ImageFullViewActivity activity)
	{
		super ();

		this.activity = activity;
	}

	@Override
	public void onPermissionsChecked (final MultiplePermissionsReport report)
	{
		// Only permanent denial stops the save; a report that has a denied but not permanently
		// denied permission still goes on to the load below.
		if (report.isAnyPermissionPermanentlyDenied ()) {
			Toast.makeText (activity, activity.getString (R.string.no_permissions_to_save), Toast.LENGTH_LONG)
				.show ();
		}
		else {
			final AppActions actions = AppActions.INSTANCE;
			final String name = activity.modelImage.getImage_name ();
			// the extension is checked on the name without its query string
			if (StringsKt.endsWith (StringsKt.contains (name, '?', false)
				? StringsKt.split (name, new char []{'?'}, false, 0).get (0)
				: name, ".gif", false)) {
				// A name that starts with "http" (which also covers https) is loaded straight from
				// the URL; any other name is first resolved through AppActions.getLocalPath.
				if (StringsKt.startsWith (name, "http", false)) {
					final ContentValues values = new ContentValues ();
					// The display name is the current time in milliseconds as a string, and the
					// MIME type matches the asGif () load below.
					values.put ("_display_name", String.valueOf (System.currentTimeMillis ()));
					values.put ("mime_type", "image/gif");
					final ContentResolver contentResolver = activity.getContentResolver ();
					// Both holders start empty and go to the target along with the resolver and
					// values; how they are filled is up to the target.
					final Ref.ObjectRef uriRef = new Ref.ObjectRef ();
					uriRef.element = null;
					final Ref.ObjectRef streamRef = new Ref.ObjectRef ();
					streamRef.element = null;
					final RequestBuilder request = Glide.with (activity)
						.asGif ()
						.load (name);
					// Glide decodes the remote GIF and delivers it to GifRemoteSaveTarget.
					request.into (new GifRemoteSaveTarget (streamRef, contentResolver, values, activity, uriRef));
				}
				else {
					final ContentValues values = new ContentValues ();
					values.put ("_display_name", String.valueOf (System.currentTimeMillis ()));
					values.put ("mime_type", "image/gif");
					final ContentResolver contentResolver = activity.getContentResolver ();
					final Ref.ObjectRef uriRef = new Ref.ObjectRef ();
					uriRef.element = null;
					final Ref.ObjectRef streamRef = new Ref.ObjectRef ();
					streamRef.element = null;
					final RequestBuilder request = Glide.with (activity)
						.asGif ()
						.load (actions.getLocalPath (name, activity));
					// Local GIFs take the same inputs into GifLocalSaveTarget.
					request.into (new GifLocalSaveTarget (streamRef, contentResolver, values, activity, uriRef));
				}
			}
			else if (StringsKt.startsWith (name, "http", false)) {
				// Names that fail the GIF test are loaded as a bitmap and labelled image/png,
				// whatever their original format.
				final ContentResolver contentResolver = activity.getContentResolver ();
				final Ref.ObjectRef uriRef = new Ref.ObjectRef ();
				final ContentValues values = new ContentValues ();
				values.put ("_display_name", String.valueOf (System.currentTimeMillis ()));
				values.put ("mime_type", "image/png");
				// These holders are not cleared explicitly, since a new ObjectRef's element
				// already starts as null.
				final Ref.ObjectRef streamRef = new Ref.ObjectRef ();
				final RequestBuilder request = Glide.with (activity)
					.asBitmap ()
					.load (name);
				request.into (new PngRemoteSaveTarget (streamRef, contentResolver, values, activity, uriRef));
			}
			else {
				final ContentResolver contentResolver = activity.getContentResolver ();
				final Ref.ObjectRef uriRef = new Ref.ObjectRef ();
				final ContentValues values = new ContentValues ();
				values.put ("_display_name", String.valueOf (System.currentTimeMillis ()));
				values.put ("mime_type", "image/png");
				final Ref.ObjectRef streamRef = new Ref.ObjectRef ();
				final RequestBuilder request = Glide.with (activity)
					.asBitmap ()
					.load (actions.getLocalPath (name, activity));
				// Local non-GIF images go to PngLocalSaveTarget.
				request.into (new PngLocalSaveTarget (streamRef, contentResolver, values, activity, uriRef));
			}
		}
	}

	/**
	 * Nothing is shown here: the request goes on to the system's prompt.
	 */
	@Override
	public void onPermissionRationaleShouldBeShown (final List <PermissionRequest> permissions,
		final PermissionToken token)
	{
		token.continuePermissionRequest ();
	}

}
