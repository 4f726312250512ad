/*
 * Click handler on the About Us screen that hands its activity to AppActions.shareApp on each
 * click.
 */
package app.ui;

import android.view.View;

import com.marlonreal.frasesparaenamorarmujer.activities.AboutUsActivity;

import app.main.core.util.AppActions;

public final class AboutUsActionClickListener
	implements View.OnClickListener {

	private final AboutUsActivity activity;
	public AboutUsActionClickListener (final AboutUsActivity activity)
	{
		super ();

		this.activity = activity;
	}

	@Override
	public final void onClick (final View v)
	{
		AppActions.shareApp (activity);
	}
}
