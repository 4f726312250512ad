package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the consent SDK's ConsentForm (an ad service, not served): load() tells the listener
 * it is loaded, show() shows a plain dialog of the offered options; a choice is stored and reported
 * to the listener.
 */
public final class ConsentForm {

	private final Builder builder;

	private ConsentForm (final Builder builder)
	{
		this.builder = builder;
	}

	public void load ()
	{
		builder.listener.onConsentFormLoaded ();
	}

	public void show ()
	{
		new AlertDialog.Builder (builder.context).setTitle (String.valueOf (builder.privacyUrl))
			.setCancelable (false)
			.setItems (builder.options.stream ().map (Enum::name).toArray (String []::new), (dialog, which) -> {
				ConsentInformation.getInstance (builder.context).setConsentStatus (builder.options.get (which));
				builder.listener.onConsentFormClosed (builder.options.get (which), false);
			})
			.show ();
		builder.listener.onConsentFormOpened ();
	}

	public static final class Builder {

		private final Context context;

		private final URL privacyUrl;

		private final List <ConsentStatus> options = new ArrayList <> ();

		private ConsentFormListener listener;

		public Builder (final Context context, final URL privacyUrl)
		{
			this.context = context;
			this.privacyUrl = privacyUrl;
		}

		public void withListener (final ConsentFormListener listener)
		{
			this.listener = listener;
		}

		public void withNonPersonalizedAdsOption ()
		{
			options.add (ConsentStatus.NON_PERSONALIZED);
		}

		public void withPersonalizedAdsOption ()
		{
			options.add (ConsentStatus.PERSONALIZED);
		}

		public ConsentForm build ()
		{
			return new ConsentForm (this);
		}
	}
}
