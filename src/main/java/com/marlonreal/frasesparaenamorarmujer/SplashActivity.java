/*
 * Starts the app. onCreate opens the like-flag store and starts a consent-info request handled by
 * SplashConsentInfoListener. loadWallpapersInfo fetches wallpapers.json with Retrofit and Gson,
 * stores the list in AppActions, recomputes the favorites, opens the first wallpaper full screen
 * and closes the splash.
 */
package com.marlonreal.frasesparaenamorarmujer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.gson.Gson;
import com.marlonreal.frasesparaenamorarmujer.activities.ImageFullViewActivity;

import app.common.core.model.ImageModel;
import app.main.core.util.AppActions;
import app.resources.ImageUtils;
import app.splash.SplashConsentInfoListener;

import j.g0.a.GsonConverterFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;

import java.io.IOException;
import java.util.List;

/**
 * The launcher: settles the ad-consent question, then loads the wallpapers list and opens the
 * first wallpaper.
 */
public class SplashActivity
	extends Activity {

	public ConsentForm consentForm;

	@Override
	protected void onCreate (final Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);

		// Must come before refreshFavorites, which reads the like flags through ImageUtils.
		ImageUtils.init (this);
		// Only the consent request starts here; this class never calls loadWallpapersInfo itself,
		// so that call comes from outside it.
		ConsentInformation.getInstance (this).requestConsentInfoUpdate (new SplashConsentInfoListener (this));
	}

	public void loadWallpapersInfo ()
	{
		// The path "wallpapers.json" is resolved against the base URL from resources. Callbacks
		// run on the main executor, so the toast and startActivity below run on the UI thread.
		new Retrofit.Builder ().baseUrl (getString (R.string.wallpapers_url))
			.addConverterFactory (new GsonConverterFactory (new Gson ()))
			.callbackExecutor (getMainExecutor ())
			.build ()
			.create (WallpapersService.class)
			.wallpapers ()
			.enqueue (new Callback <List <ImageModel>> () {

				@Override
				public void onResponse (final Call <List <ImageModel>> call, final Response <List <ImageModel>> response)
				{
					// A non-2xx reply takes the same path as a network error and shows the
					// load_failed toast.
					if (!response.isSuccessful ()) {
						onFailure (call, new IOException (response.message ()));
						return;
					}
					AppActions.wallpapers = response.body ();
					AppActions.refreshFavorites ();
					// Needs at least one wallpaper: the first entry, passed as a Serializable
					// extra, is the one opened.
					startActivity (new Intent (SplashActivity.this, ImageFullViewActivity.class)
						.putExtra (ImageFullViewActivity.EXTRA_IMAGE, AppActions.wallpapers.get (0)));
					// finish removes the splash, so going back from the image does not return to
					// it.
					finish ();
				}

				@Override
				public void onFailure (final Call <List <ImageModel>> call, final Throwable t)
				{
					// No retry is made: the splash stays open and shows only the toast.
					Toast.makeText (SplashActivity.this, R.string.load_failed, Toast.LENGTH_LONG).show ();
				}
			});
	}

	/**
	 * The wallpapers server.
	 */
	interface WallpapersService {

		@GET ("wallpapers.json")
		Call <List <ImageModel>> wallpapers ();
	}
}
