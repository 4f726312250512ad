package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the consent SDK's ConsentInformation (an ad service, not served): an update answers
 * the status stored on the device; with no location service the place is unknown, as in the EEA.
 */
public final class ConsentInformation {

	private final SharedPreferences preferences;

	private ConsentInformation (final Context context)
	{
		preferences = context.getSharedPreferences ("consent", Context.MODE_PRIVATE);
	}

	public static ConsentInformation getInstance (final Context context)
	{
		return new ConsentInformation (context);
	}

	public boolean isRequestLocationInEeaOrUnknown ()
	{
		return preferences.getBoolean ("in_eea_or_unknown", true);
	}

	public void requestConsentInfoUpdate (final ConsentInfoUpdateListener listener)
	{
		listener.onConsentInfoUpdated (ConsentStatus.valueOf (preferences.getString ("status", ConsentStatus.UNKNOWN.name ())));
	}

	void setConsentStatus (final ConsentStatus status)
	{
		preferences.edit ().putString ("status", status.name ()).apply ();
	}
}
