/*
 * Lets the user revisit ad consent from the About Us screen. It builds a consent form that offers
 * both personalized and non-personalized ads, stores it on the activity and loads it.
 * AboutUsConsentFormListener then shows the form and applies the choice.
 */
package app.ui;

import android.view.View;

import com.google.ads.consent.ConsentForm;
import com.marlonreal.frasesparaenamorarmujer.activities.AboutUsActivity;

import java.net.MalformedURLException;
import java.net.URL;

public final class PrivacyPolicyFormClickListener
	implements View.OnClickListener {

	private final AboutUsActivity activity;
	public PrivacyPolicyFormClickListener (final AboutUsActivity activity)
	{
		super ();

		this.activity = activity;
	}

	@Override
	public final void onClick (final View v)
	{
		URL url = null;
		try {
			url = new URL ("https://policies.example/gif.images.wallpapers/politicas");
		}
		catch (final MalformedURLException e) {
		}
		final ConsentForm.Builder builder = new ConsentForm.Builder (activity, url);
		// The listener shows activity.consentForm, so the form is assigned to that field before
		// load ().
		builder.withListener (new AboutUsConsentFormListener (activity));
		builder.withPersonalizedAdsOption ();
		builder.withNonPersonalizedAdsOption ();
		(activity.consentForm = builder.build ()).load ();
	}
}
