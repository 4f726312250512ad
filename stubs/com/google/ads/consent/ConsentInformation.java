package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the consent SDK's ConsentInformation (an ad service, not served). It keeps the chosen
 * status on the device and answers an update with it; with no location service here the device's
 * place is unknown, which counts as inside the EEA.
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

	public Location g ()
	{
		return new Location (preferences.getBoolean ("in_eea_or_unknown", true));
	}

	public void requestConsentInfoUpdate (final ConsentInfoUpdateListener listener)
	{
		listener.b (ConsentStatus.valueOf (preferences.getString ("status", ConsentStatus.UNKNOWN.name ())));
	}

	void setConsentStatus (final ConsentStatus status)
	{
		preferences.edit ().putString ("status", status.name ()).apply ();
	}

	public static final class Location {

		private final boolean inEeaOrUnknown;

		Location (final boolean inEeaOrUnknown)
		{
			this.inEeaOrUnknown = inEeaOrUnknown;
		}

		public boolean g ()
		{
			return inEeaOrUnknown;
		}
	}
}
