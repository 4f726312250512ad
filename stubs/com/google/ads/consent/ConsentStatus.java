package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's ConsentStatus (an ad service, not served): the ad choice made.
 */
public enum ConsentStatus {
	UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
