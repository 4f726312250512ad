package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's ConsentInfoUpdateListener (an ad service, not served): a failed,
 * b updated with the status.
 */
public interface ConsentInfoUpdateListener {

	void a (String errorDescription);

	void b (ConsentStatus consentStatus);
}
