/*
 * Handles the consent form that the splash screen builds. It shows the form as soon as it has
 * loaded. When the form closes or fails, it sets the shared AdManager.personalizedAds flag and
 * calls activity.loadWallpapersInfo (), so the splash continues in both cases.
 */
package app.splash;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import com.marlonreal.frasesparaenamorarmujer.SplashActivity;

import app.main.core.ads.AdManager;

public final class SplashConsentFormListener
	extends ConsentFormListener {

	private final SplashActivity activity;

	public SplashConsentFormListener (final SplashActivity activity)
	{
		super ();

		this.activity = activity;
	}

	@Override
	public void onConsentFormOpened ()
	{
	}

	@Override
	public void onConsentFormClosed (final ConsentStatus consentStatus, final Boolean userPrefersAdFree)
	{
		// Only an explicit PERSONALIZED choice turns personalized ads on; any other status, null
		// included, sets the flag to false.
		AdManager.personalizedAds = consentStatus == ConsentStatus.PERSONALIZED;
		activity.loadWallpapersInfo ();
	}

	@Override
	public void onConsentFormLoaded ()
	{
		final ConsentForm consentForm = activity.consentForm;
		if (consentForm != null) {
			consentForm.show ();
		}
	}

	@Override
	public void onConsentFormError (final String errorDescription)
	{
		// If the form fails, the app falls back to personalized ads instead of blocking the
		// splash.
		AdManager.personalizedAds = true;
		activity.loadWallpapersInfo ();
	}
}
