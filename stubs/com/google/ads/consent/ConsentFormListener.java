package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's ConsentFormListener (an ad service, not served): a closed with the
 * choice, b error, c loaded, d opened.
 */
public abstract class ConsentFormListener {

	public abstract void a (ConsentStatus consentStatus, Boolean userPrefersAdFree);

	public abstract void b (String errorDescription);

	public abstract void c ();

	public abstract void d ();
}
