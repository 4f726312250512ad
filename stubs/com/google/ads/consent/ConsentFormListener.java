package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's ConsentFormListener (an ad service, not served).
 */
public abstract class ConsentFormListener {

	public abstract void onConsentFormClosed (ConsentStatus consentStatus, Boolean userPrefersAdFree);

	public abstract void onConsentFormError (String errorDescription);

	public abstract void onConsentFormLoaded ();

	public abstract void onConsentFormOpened ();
}
