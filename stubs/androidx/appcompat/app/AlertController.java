package androidx.appcompat.app;

import android.content.DialogInterface;

/**
 * Stand-in for appcompat's AlertController (not needed whole): AlertParams holds a dialog's
 * parameters.
 */
public final class AlertController {

	public static final class AlertParams {

		public CharSequence mTitle;

		public boolean mCancelable;

		public CharSequence [] mItems;

		public DialogInterface.OnClickListener mOnClickListener;
	}
}
