package androidx.appcompat.app;

import android.content.DialogInterface;

/**
 * Stand-in for appcompat's AlertController (not needed whole): b_2 holds a dialog's parameters,
 * d title, f cancelable, h items, j the items' click listener.
 */
public final class AlertController {

	public static final class b_2 {

		public CharSequence d;

		public boolean f;

		public CharSequence [] h;

		public DialogInterface.OnClickListener j;
	}
}
