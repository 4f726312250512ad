package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's ConsentInfoUpdateListener (an ad service, not served).
 */
public interface ConsentInfoUpdateListener {

	void onFailedToUpdateConsentInfo (String errorDescription);

	void onConsentInfoUpdated (ConsentStatus consentStatus);
}
