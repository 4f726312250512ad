/*
 * Starts setting the current image as wallpaper. On Android N and newer, where home and lock
 * screens can be set separately, it shows a list dialog first and passes the chosen index to
 * AppActions.saveWallpaper. On older versions it calls saveWallpaper directly.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.marlonreal.frasesparaenamorarmujer.R;
import com.marlonreal.frasesparaenamorarmujer.activities.ImageFullViewActivity;

import app.main.core.util.AppActions;

public final class SetWallpaperClickListener
	implements View.OnClickListener {

	private final ImageFullViewActivity activity;
	public SetWallpaperClickListener (final ImageFullViewActivity activity)
	{
		super ();

		this.activity = activity;
	}

	@Override
	public final void onClick (final View v)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			final AlertDialog.Builder builder = new AlertDialog.Builder (activity);
			// Item order fixes the option codes: 0 home, 1 lock and 2 both (going by their
			// resource names), and 3 cancel.
			final String [] items = new String []{activity.getString (R.string.set_wallpaper_home_title), activity.getString (R.string.set_wallpaper_lock_title), activity.getString (R.string.set_wallpaper_both_title), activity.getString (R.string.set_wallpaper_cancel_title)};
			final String title = activity.getString (R.string.set_wallpaper_alert_title);
			// The builder's AlertParams fields are set directly. Setting mItems with
			// mOnClickListener produces a plain list whose tap reports the item index.
			final AlertController.AlertParams params = builder.P;
			params.mTitle = title;
			final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener () {

				@Override
				public final void onClick (final DialogInterface dialog, final int option)
				{
					// the last item cancels
					if (option < 3) {
						// For example, tapping the third item passes 2 to saveWallpaper.
						AppActions.INSTANCE.saveWallpaper (activity.modelImage.getImage_name (),
							option,
							activity);
					}
				}
			};
			params.mItems = items;
			params.mOnClickListener = listener;
			// The dialog can also be dismissed with back, which saves nothing.
			params.mCancelable = true;
			final Dialog dialog = builder.create ();
			dialog.show ();
		}
		else {
			// Older versions skip the dialog and pass -1 instead of an item index.
			AppActions.INSTANCE.saveWallpaper (activity.modelImage.getImage_name (), -1, activity);
		}
	}
}
