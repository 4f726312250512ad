/*
 * On click, asks the system to open the privacy policy URL with any app that handles VIEW intents
 * for it.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.marlonreal.frasesparaenamorarmujer.activities.AboutUsActivity;

public final class PrivacyPolicyClickListener
	implements View.OnClickListener {

	private final AboutUsActivity activity;
	public PrivacyPolicyClickListener (final AboutUsActivity activity)
	{
		super ();

		this.activity = activity;
	}

	@Override
	public final void onClick (final View v)
	{
		final Context context = activity;
		final Uri uri = Uri.parse ("https://policies.example/gif.images.wallpapers/politicas");
		final Intent intent = new Intent (Intent.ACTION_VIEW, uri);
		try {
			context.startActivity (intent);
		}
		catch (final ActivityNotFoundException e) {
			// If no app can view the link, the error is only printed and the click has no visible
			// effect.
			e.printStackTrace ();
		}
	}
}
