package app.main.core.ads;

import android.os.Bundle;

/**
 * The ad settings. No ad SDK is on hand, so the ad request is only its extras, where "npa" "1" asks
 * for non-personalized ads.
 */
public final class AdManager {

	public static boolean personalizedAds;

	public static boolean consentRequired;

	public static Bundle adRequestExtras = new Bundle ();

	public static void reloadAds ()
	{
		final Bundle extras = new Bundle ();
		if (!personalizedAds) {
			extras.putString ("npa", "1");
		}
		adRequestExtras = extras;
	}
}
