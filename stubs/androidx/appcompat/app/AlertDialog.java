package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for appcompat's AlertDialog (not needed whole): its Builder's P holds the parameters,
 * create() hands them on to android.app.AlertDialog.
 */
public final class AlertDialog {

	public static final class Builder {

		public final AlertController.AlertParams P = new AlertController.AlertParams ();

		private final Context context;

		public Builder (final Context context)
		{
			this.context = context;
		}

		public Dialog create ()
		{
			return new android.app.AlertDialog.Builder (context).setTitle (P.mTitle)
				.setCancelable (P.mCancelable)
				.setItems (P.mItems, P.mOnClickListener)
				.create ();
		}
	}
}
