/*
 * Robolectric tests of the app's start: the splash screen's consent choice, the ad mode each
 * consent answer sets, and the JSON converter j.g0.a. The first test calls AppTest's startServer
 * and follows the splash's started intent into ImageFullViewActivity until its image shows. The
 * second calls the splash consent listeners directly and checks AdManager's static flags after
 * each answer.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.google.ads.consent.ConsentStatus;
import com.google.gson.Gson;
import com.marlonreal.frasesparaenamorarmujer.R;
import com.marlonreal.frasesparaenamorarmujer.SplashActivity;
import com.marlonreal.frasesparaenamorarmujer.activities.ImageFullViewActivity;

import app.main.core.ads.AdManager;
import app.main.core.util.AppActions;
import app.splash.*;

import j.g0.a.GsonConverterFactory;

import okhttp3.*;
import okio.Buffer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;

public class StartTest
	extends AppTest {

	@Test
	public void launcherAsksConsentLoadsTheListAndOpensTheFirstWallpaper () throws Exception
	{
		startServer ();
		final SplashActivity splash = Robolectric.buildActivity (SplashActivity.class).setup ().get ();
		// Picks the second option of the consent form's dialog; the asserts below expect that
		// choice to mean consent is required and ads are not personalized.
		shadowOf (ShadowAlertDialog.getLatestAlertDialog ()).clickOnItem (1);
		assertTrue (AdManager.consentRequired);
		assertFalse (AdManager.personalizedAds);

		final Intent next = waitFor (() -> shadowOf (splash).getNextStartedActivity ());
		assertEquals (2, AppActions.wallpapers.size ());
		final ImageFullViewActivity view = Robolectric.buildActivity (ImageFullViewActivity.class, next).setup ().get ();
		assertEquals ("local.gif", view.modelImage.getImage_name ());
		final ImageView image = view.findViewById (R.id.image);
		System.out.println ("Reached " + view.getLocalClassName () + " showing " + view.modelImage.getImage_name ()
			+ " (" + waitFor (image::getDrawable).getClass ().getSimpleName () + ")");
	}

	@Test
	public void everyConsentAnswerSetsTheAdModeAndLoads () throws Exception
	{
		final SplashActivity activity = Robolectric.buildActivity (SplashActivity.class).setup ().get ();
		final SplashConsentInfoListener info = new SplashConsentInfoListener (activity);
		final SplashConsentFormListener form = new SplashConsentFormListener (activity);
		final Runnable [] answers = {() -> info.onFailedToUpdateConsentInfo ("offline"), () -> info.onConsentInfoUpdated (ConsentStatus.PERSONALIZED),
			() -> info.onConsentInfoUpdated (ConsentStatus.NON_PERSONALIZED), () -> form.onConsentFormClosed (ConsentStatus.PERSONALIZED, false),
			() -> form.onConsentFormClosed (ConsentStatus.UNKNOWN, false), () -> form.onConsentFormError ("no form")};
		// Expected flag for each answer above: a failed update, PERSONALIZED and a form error give
		// true; NON_PERSONALIZED and a form closed with UNKNOWN give false.
		final boolean [] personalized = {true, true, false, true, false, true};
		for (int i = 0; i < answers.length; i++) {
			// Setting the opposite first makes an answer that leaves the flag alone fail; for i =
			// 2 the flag starts true and must become false.
			AdManager.personalizedAds = !personalized [i];
			// Cleared so the wait below sees only this answer's toast.
			ShadowToast.reset ();
			answers [i].run ();
			assertEquals (personalized [i], AdManager.personalizedAds);
			waitFor (() -> activity.getString (R.string.load_failed).equals (ShadowToast.getTextOfLatestToast ()));
		}

		// commit writes at once, so the stub ConsentInformation reads false for in_eea_or_unknown
		// in the next call.
		activity.getSharedPreferences ("consent", 0).edit ().putBoolean ("in_eea_or_unknown", false).commit ();
		AdManager.consentRequired = false;
		info.onConsentInfoUpdated (ConsentStatus.UNKNOWN);
		assertFalse (AdManager.consentRequired);
		assertTrue (AdManager.personalizedAds);
	}

	@Test
	public void theConverterReadsTheGivenCharsetWholeAndWritesUtf8 () throws Exception
	{
		final GsonConverterFactory factory = new GsonConverterFactory (new Gson ());
		final Annotation [] none = {};
		final retrofit2.Retrofit retrofit = null;
		// "é" is one byte in ISO-8859-1, so the charset named in the content type must be used for
		// the decode.
		assertEquals ("é", factory.responseBodyConverter (String.class, none, retrofit).convert (ResponseBody.create (
			MediaType.get ("application/json; charset=ISO-8859-1"), "\"é\"".getBytes (StandardCharsets.ISO_8859_1))));
		// Two JSON values in one body must fail, so data after the first value is not ignored.
		assertThrows (Exception.class, () -> factory.responseBodyConverter (String.class, none, retrofit)
			.convert (ResponseBody.create (MediaType.get ("application/json"), "\"a\" \"b\"")));

		final RequestBody body = ((retrofit2.Converter <String, RequestBody>) factory.requestBodyConverter (String.class,
			none, none, retrofit)).convert ("é");
		final Buffer written = new Buffer ();
		body.writeTo (written);
		assertEquals ("application/json; charset=UTF-8", body.contentType ().toString ());
		assertEquals ("\"é\"", written.readString (StandardCharsets.UTF_8));
	}
}
