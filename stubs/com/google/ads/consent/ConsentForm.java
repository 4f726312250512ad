package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the consent SDK's ConsentForm (an ad service, not served): g() loads it, h() shows a
 * plain dialog of the offered options; a choice is stored and reported to the listener.
 */
public final class ConsentForm {

	private final Builder builder;

	public ConsentForm (final Builder builder, final Object unused)
	{
		this.builder = builder;
	}

	public void g ()
	{
		builder.listener.c ();
	}

	public void h ()
	{
		final List <ConsentStatus> options = new ArrayList <> ();
		if (builder.personalized) {
			options.add (ConsentStatus.PERSONALIZED);
		}
		if (builder.nonPersonalized) {
			options.add (ConsentStatus.NON_PERSONALIZED);
		}
		new AlertDialog.Builder (builder.context).setTitle (String.valueOf (builder.privacyUrl))
			.setCancelable (false)
			.setItems (options.stream ().map (Enum::name).toArray (String []::new), (dialog, which) -> {
				ConsentInformation.getInstance (builder.context).setConsentStatus (options.get (which));
				builder.listener.a (options.get (which), false);
			})
			.show ();
		builder.listener.d ();
	}

	public static final class Builder {

		private final Context context;

		private final URL privacyUrl;

		private ConsentFormListener listener;

		private boolean personalized;

		private boolean nonPersonalized;

		public Builder (final Context context, final URL privacyUrl)
		{
			this.context = context;
			this.privacyUrl = privacyUrl;
		}

		public Builder g (final ConsentFormListener listener)
		{
			this.listener = listener;
			return this;
		}

		public Builder h ()
		{
			nonPersonalized = true;
			return this;
		}

		public Builder i ()
		{
			personalized = true;
			return this;
		}
	}
}
