package c.b.c.i_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/**
 * Stand-in for appcompat's dialog builder: a holds the parameters, a() hands them on to
 * android.app.AlertDialog.
 */
public final class a {

	public final AlertController.b_2 a = new AlertController.b_2 ();

	private final Context context;

	public a (final Context context)
	{
		this.context = context;
	}

	public Dialog a ()
	{
		return new AlertDialog.Builder (context).setTitle (a.d)
			.setCancelable (a.f)
			.setItems (a.h, a.j)
			.create ();
	}
}
