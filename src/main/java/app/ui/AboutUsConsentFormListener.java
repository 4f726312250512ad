/*
 * Listens to the consent form opened again from the About Us screen. It shows the form once it has
 * loaded, and on close it stores the new choice in AdManager.personalizedAds and reloads ads so
 * the choice takes effect.
 */
package app.ui;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import com.marlonreal.frasesparaenamorarmujer.activities.AboutUsActivity;

import app.main.core.ads.AdManager;

public class AboutUsConsentFormListener
	extends ConsentFormListener {

	private final AboutUsActivity activity;

	public AboutUsConsentFormListener (final AboutUsActivity activity)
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
		AdManager.personalizedAds = consentStatus == ConsentStatus.PERSONALIZED;

		AdManager.reloadAds ();
	}

	@Override
	public void onConsentFormLoaded ()
	{
		// Relies on activity.consentForm having been assigned before load () was called, as
		// PrivacyPolicyFormClickListener does.
		activity.consentForm.show ();
	}

	/**
	 * A form error leaves the current ad settings unchanged.
	 */
	@Override
	public void onConsentFormError (final String errorDescription)
	{
	}
}
