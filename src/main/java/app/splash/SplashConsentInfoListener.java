/*
 * Handles the result of the consent-status request made from the splash screen and sets the static
 * AdManager flags from it. When the request location is in the EEA or unknown, consent is marked
 * as required and a stored choice is applied directly. An UNKNOWN status instead builds and loads
 * a consent form, and SplashConsentFormListener later resumes the splash from it. Outside that
 * region personalized ads are turned on and loading continues at once.
 */
package app.splash;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.marlonreal.frasesparaenamorarmujer.SplashActivity;

import app.main.core.ads.AdManager;

import java.net.MalformedURLException;
import java.net.URL;

public final class SplashConsentInfoListener
	implements ConsentInfoUpdateListener {
	private final SplashActivity activity;

	public SplashConsentInfoListener (final SplashActivity activity)
	{
		super ();

		this.activity = activity;
	}

	@Override
	public void onFailedToUpdateConsentInfo (final String errorDescription)
	{
		// A failed status lookup is treated like a region with no consent rule: personalized ads,
		// then continue.
		AdManager.personalizedAds = true;
		activity.loadWallpapersInfo ();

	}

	@Override
	public void onConsentInfoUpdated (final ConsentStatus consentStatus)
	{
		final ConsentInformation consentInformation = ConsentInformation.getInstance (activity.getBaseContext ());
		if (consentInformation.isRequestLocationInEeaOrUnknown ()) {
			AdManager.consentRequired = true;

			switch (consentStatus) {
				case PERSONALIZED:

					AdManager.personalizedAds = true;
				break;

				case NON_PERSONALIZED:

					AdManager.personalizedAds = false;
				break;

				case UNKNOWN: {

					// the user has not chosen yet, so the consent form is shown
					URL url = null;
					try {
						url = new URL ("https://policies.example/gif.images.wallpapers/politicas");
					}
					catch (final MalformedURLException e) {
					}
					final ConsentForm.Builder builder = new ConsentForm.Builder (activity, url);
					// The form listener shows activity.consentForm once the form has loaded, which
					// is why the built form is stored in that field before load () is called.
					builder.withListener (new SplashConsentFormListener (activity));
					builder.withPersonalizedAdsOption ();
					builder.withNonPersonalizedAdsOption ();
					(activity.consentForm = builder.build ()).load ();
				}
				// Returns without loading wallpapers, because the form listener calls
				// loadWallpapersInfo after the form closes or fails.
				return;

				default:

				return;
			}
		}
		else {
			AdManager.personalizedAds = true;
		}

		activity.loadWallpapersInfo ();
	}
}
