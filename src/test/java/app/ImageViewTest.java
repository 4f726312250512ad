/*
 * Drives the full-screen image and about screens through Robolectric: it clicks controls, runs the
 * main looper and checks the results through shadows. The checks cover panel visibility, stored
 * likes and favorites, wallpaper bitmaps per screen, media-store inserts and their bytes, Dexter
 * permission requests, chooser intents, and the ad-choice flags. Tests that need the network start
 * the server from AppTest.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.*;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.view.*;

import com.karumi.dexter.DexterActivity;
import com.like.LikeButton;
import com.marlonreal.frasesparaenamorarmujer.R;
import com.marlonreal.frasesparaenamorarmujer.activities.*;

import app.common.core.model.ImageModel;
import app.main.core.ads.AdManager;
import app.main.core.util.AppActions;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.file.*;
import java.time.Duration;
import java.util.Arrays;

public class ImageViewTest
	extends AppTest {

	/**
	 * The first name is an asset; the second is fetched from AppTest's server, which answers from
	 * stubs/server/remote.png.
	 */
	private static final String [] NAMES = {"local.gif", "http://localhost:8765/remote.png"};

	private static final String [] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
		Manifest.permission.WRITE_EXTERNAL_STORAGE};

	private static Uri insert (final int index)
	{
		// Assumes the nth insert made in a test gets id n, so index 0 maps to id 1 and index 1 to
		// id 2.
		return ContentUris.withAppendedId (MediaStore.Images.Media.EXTERNAL_CONTENT_URI, index + 1);
	}

	@Test
	public void theArrowShowsThenHidesThePanel ()
	{
		final ImageFullViewActivity activity = open ("local.gif");
		activity.upArrow.performClick ();
		assertEquals (View.VISIBLE, activity.slideView.getVisibility ());
		// Idling for a second lets the expand animation finish, after which the panel's height
		// must be WRAP_CONTENT.
		shadowOf (Looper.getMainLooper ()).idleFor (Duration.ofSeconds (1));
		assertEquals (ViewGroup.LayoutParams.WRAP_CONTENT, activity.slideView.getLayoutParams ().height);

		activity.upArrow.performClick ();
		shadowOf (Looper.getMainLooper ()).idleFor (Duration.ofSeconds (1));
		assertEquals (View.GONE, activity.slideView.getVisibility ());
	}

	@Test
	public void backClosesTheImageView ()
	{
		final ImageFullViewActivity activity = open ("local.gif");
		activity.findViewById (R.id.back).performClick ();
		assertTrue (activity.isFinishing ());
	}

	@Test
	public void aLikeIsKeptAndAnUnlikeUndoesIt ()
	{
		// The wallpapers list is set so that refreshing the favorites has entries to filter;
		// "other.gif" is never liked and must stay out.
		AppActions.wallpapers = Arrays.asList (new ImageModel ("local.gif"), new ImageModel ("other.gif"));
		open ("local.gif").findViewById (R.id.like).performClick ();
		// A fresh activity reads the flag from preferences, so the like must have been stored, not
		// only drawn.
		final LikeButton reopened = open ("local.gif").findViewById (R.id.like);
		assertTrue (reopened.isLiked ());
		// ImageModel does not override equals, so this passes only if favorites holds the very
		// instance from wallpapers.
		assertEquals (Arrays.asList (AppActions.wallpapers.get (0)), AppActions.favorites);

		reopened.performClick ();
		assertEquals (0, AppActions.favorites.size ());
	}

	@Test
	public void theDialogsItemsSetTheirScreensAndCancelSetsNone () throws Exception
	{
		final ImageFullViewActivity activity = open ("local.gif");
		final ShadowWallpaperManager manager = shadowOf (WallpaperManager.getInstance (activity));
		// Rows give the expected home and lock result for dialog items 0 to 3, matching flags of
		// option + 1; item 3, cancel, sets neither.
		final boolean [][] homeAndLock = {{true, false}, {false, true}, {true, true}, {false, false}};
		for (int item = 0; item < homeAndLock.length; item++) {
			// Reset each round so getBitmap shows only what this item set.
			ShadowWallpaperManager.reset ();
			ShadowToast.reset ();
			activity.findViewById (R.id.setWallpaper).performClick ();
			shadowOf (ShadowAlertDialog.getLatestAlertDialog ()).clickOnItem (item);
			// Only items 0 to 2 end in a toast; waiting after cancel would time out.
			if (item < 3) {
				waitFor (ShadowToast::getTextOfLatestToast);
			}
			assertEquals (homeAndLock [item] [0], manager.getBitmap (WallpaperManager.FLAG_SYSTEM) != null);
			assertEquals (homeAndLock [item] [1], manager.getBitmap (WallpaperManager.FLAG_LOCK) != null);
		}
	}

	@Test
	public void beforeNougatThePlainCallSetsTheWallpaper () throws Exception
	{
		final ImageFullViewActivity activity = open ("local.gif");
		// A level before N must set the wallpaper without a dialog; finally restores a newer level
		// so later tests are unaffected.
		ReflectionHelpers.setStaticField (Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
		try {
			activity.findViewById (R.id.setWallpaper).performClick ();
			assertEquals (activity.getString (R.string.wallpaper_set), waitFor (ShadowToast::getTextOfLatestToast));
		}
		finally {
			ReflectionHelpers.setStaticField (Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
		}
		assertNull (ShadowAlertDialog.getLatestAlertDialog ());
		assertNotNull (shadowOf (WallpaperManager.getInstance (activity)).getBitmap (WallpaperManager.FLAG_SYSTEM));
	}

	@Test
	public void aLocalGifIsSavedAsItsBytesAndARemoteImageAsPng () throws Exception
	{
		startServer ();
		// With storage granted, saving proceeds without a Dexter request.
		shadowOf (RuntimeEnvironment.getApplication ()).grantPermissions (STORAGE);
		for (int i = 0; i < NAMES.length; i++) {
			final ImageFullViewActivity activity = open (NAMES [i]);
			final ByteArrayOutputStream written = new ByteArrayOutputStream ();
			// The sink sits at the uri the i-th insert will get, so the saved bytes can be read
			// back.
			shadowOf (activity.getContentResolver ()).registerOutputStream (insert (i), written);
			ShadowToast.reset ();
			activity.findViewById (R.id.save).performClick ();
			assertEquals (activity.getString (R.string.image_saved), waitFor (ShadowToast::getTextOfLatestToast));
			// Indexed by i because the insert statements of earlier rounds are expected to stay in
			// the list.
			final String mimeType = shadowOf (activity.getContentResolver ()).getInsertStatements ().get (i)
				.getContentValues ().getAsString ("mime_type");
			if (i == 0) {
				assertEquals ("image/gif", mimeType);
				// A local GIF must be stored byte for byte as the asset file.
				assertArrayEquals (Files.readAllBytes (Paths.get ("src/main/assets/local.gif")), written.toByteArray ());
			}
			else {
				assertEquals ("image/png", mimeType);
				// The remote image must come back as a PNG whose first pixel has this exact ARGB
				// value.
				assertEquals (0xFF2196F3, BitmapFactory.decodeByteArray (written.toByteArray (), 0, written.size ()).getPixel (0, 0));
			}
		}
	}

	@Test
	public void aPermanentlyDeniedPermissionSavesNothing () throws Exception
	{
		final ImageFullViewActivity activity = open ("local.gif");
		activity.findViewById (R.id.save).performClick ();
		// Without granted permissions, saving starts Dexter's activity; the test takes that intent
		// to drive it.
		final Intent request = waitFor (() -> shadowOf (activity).getNextStartedActivity ());
		Robolectric.buildActivity (DexterActivity.class, request).create ().get ()
			.onRequestPermissionsResult (42, STORAGE, new int []{-1, -1});
		assertEquals (activity.getString (R.string.no_permissions_to_save), waitFor (ShadowToast::getTextOfLatestToast));
		assertEquals (0, shadowOf (activity.getContentResolver ()).getInsertStatements ().size ());
	}

	@Test
	public void aPermissionDeniedOnceIsAskedForAgain () throws Exception
	{
		final ImageFullViewActivity activity = open ("local.gif");
		// With a rationale pending, the denial counts as temporary, so a new request must be made.
		shadowOf (activity.getPackageManager ()).setShouldShowRequestPermissionRationale (STORAGE [1], true);
		activity.findViewById (R.id.save).performClick ();
		final Intent request = waitFor (() -> shadowOf (activity).getNextStartedActivity ());
		assertNotNull (shadowOf (Robolectric.buildActivity (DexterActivity.class, request).create ().get ())
			.getLastRequestedPermission ());
	}

	@Test
	public void aGifAndABitmapAreSharedInAChooser () throws Exception
	{
		startServer ();
		for (int i = 0; i < NAMES.length; i++) {
			final ImageFullViewActivity activity = open (NAMES [i]);
			// A sink is registered only so the insert has an output stream; the shared bytes are
			// not checked.
			shadowOf (activity.getContentResolver ()).registerOutputStream (insert (i), new ByteArrayOutputStream ());
			activity.findViewById (R.id.share).performClick ();
			// The chooser wraps the send intent in EXTRA_INTENT, so that is where the type and
			// stream are read.
			final Intent send = waitFor (() -> shadowOf (activity).getNextStartedActivity ()).getParcelableExtra (Intent.EXTRA_INTENT);
			assertEquals (i == 0 ? "image/gif" : "image/png", send.getType ());
			// The stream must be the media-store uri of the i-th insert, not the cache file.
			assertEquals (insert (i), send.<Uri>getParcelableExtra (Intent.EXTRA_STREAM));
		}
	}

	private static Intent clickAboutUs (final int control)
	{
		// Each call builds a fresh about screen, clicks one control and returns the first activity
		// it started.
		final AboutUsActivity activity = Robolectric.buildActivity (AboutUsActivity.class).setup ().get ();
		activity.findViewById (control).performClick ();
		return shadowOf (activity).getNextStartedActivity ();
	}

	@Test
	public void shareTheAppSendsItsStoreLink ()
	{
		final Intent send = clickAboutUs (R.id.shareApp).getParcelableExtra (Intent.EXTRA_INTENT);
		assertEquals ("text/plain", send.getType ());
		// The store link ends with the app's package name.
		assertEquals ("https://play.google.com/store/apps/details?id=com.marlonreal.frasesparaenamorarmujer",
			send.getStringExtra (Intent.EXTRA_TEXT));
	}

	@Test
	public void privacyPolicyOpensItsAddress ()
	{
		final Intent view = clickAboutUs (R.id.privacyPolicy);
		assertEquals (Intent.ACTION_VIEW, view.getAction ());
		assertEquals (Uri.parse ("https://policies.example/gif.images.wallpapers/politicas"), view.getData ());
	}

	@Test
	public void theAdChoiceIsOfferedWhereConsentIsRequiredAndChangesTheAds ()
	{
		// Set before building, because the about screen reads the flag only in onCreate.
		AdManager.consentRequired = false;
		assertEquals (View.GONE, Robolectric.buildActivity (AboutUsActivity.class).setup ().get ()
			.findViewById (R.id.adChoice).getVisibility ());

		AdManager.consentRequired = true;
		AdManager.personalizedAds = true;
		clickAboutUs (R.id.adChoice);
		// Item 1 must switch to non-personalized ads, which AdManager.reloadAds records as npa
		// "1".
		shadowOf (ShadowAlertDialog.getLatestAlertDialog ()).clickOnItem (1);
		assertFalse (AdManager.personalizedAds);
		assertEquals ("1", AdManager.adRequestExtras.getString ("npa"));
	}
}
