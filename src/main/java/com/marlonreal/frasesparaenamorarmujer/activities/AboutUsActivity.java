/*
 * Binds three controls to listener classes: sharing the app, opening the privacy policy and
 * changing the ad choice. The ad-choice control is shown only when AdManager.consentRequired is
 * true.
 */
package com.marlonreal.frasesparaenamorarmujer.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.ads.consent.ConsentForm;
import com.marlonreal.frasesparaenamorarmujer.R;

import app.main.core.ads.AdManager;
import app.ui.AboutUsActionClickListener;
import app.ui.PrivacyPolicyClickListener;
import app.ui.PrivacyPolicyFormClickListener;

/**
 * Shares the app, shows the privacy policy and, where the consent question applies, lets the ad
 * choice be changed.
 */
public class AboutUsActivity
	extends Activity {

	public ConsentForm consentForm;

	@Override
	protected void onCreate (final Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);

		setContentView (R.layout.activity_about_us);
		findViewById (R.id.shareApp).setOnClickListener (new AboutUsActionClickListener (this));
		findViewById (R.id.privacyPolicy).setOnClickListener (new PrivacyPolicyClickListener (this));
		final View adChoice = findViewById (R.id.adChoice);
		adChoice.setOnClickListener (new PrivacyPolicyFormClickListener (this));
		// Read once in onCreate, so a later change to consentRequired does not update a screen
		// that is already open; the test sets the flag before building the activity.
		adChoice.setVisibility (AdManager.consentRequired ? View.VISIBLE : View.GONE);
	}
}
