/*
 * Base for the Robolectric tests. startServer serves files from stubs/server on port 8765. open
 * builds a fully set-up ImageFullViewActivity for a given name. waitFor polls the main looper
 * until an asynchronous result appears. The server is shut down after every test.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.marlonreal.frasesparaenamorarmujer.activities.ImageFullViewActivity;

import app.common.core.model.ImageModel;

import okhttp3.mockwebserver.*;
import okio.Buffer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.*;
import java.util.function.Supplier;

/**
 * The wallpapers server serving stubs/server, the image view on a name, and a wait that runs the
 * main looper until value gives true or an object.
 */
@RunWith (RobolectricTestRunner.class)
public abstract class AppTest {

	private final MockWebServer server = new MockWebServer ();

	protected void startServer () throws IOException
	{
		server.setDispatcher (new Dispatcher () {

			@Override
			public MockResponse dispatch (final RecordedRequest request)
			{
				try {
					// The request path maps straight onto a file: GET /remote.png reads
					// stubs/server/remote.png, relative to the working directory.
					return new MockResponse ().setBody (new Buffer ().write (Files.readAllBytes (Paths.get ("stubs/server" + request.getPath ()))));
				}
				catch (final IOException e) {
					// A missing file gives a 404, which the app sees as an unsuccessful reply.
					return new MockResponse ().setResponseCode (404);
				}
			}
		});
		server.start (8765);
	}

	@After
	public void stopServer () throws IOException
	{
		server.shutdown ();
	}

	protected static ImageFullViewActivity open (final String name)
	{
		return Robolectric.buildActivity (ImageFullViewActivity.class,
			new Intent ().putExtra (ImageFullViewActivity.EXTRA_IMAGE, new ImageModel (name))).setup ().get ();
	}

	protected static <T> T waitFor (final Supplier <T> value) throws InterruptedException
	{
		// At most 1000 rounds, each idling the looper and sleeping 10 ms, so it waits roughly ten
		// seconds before failing.
		for (int i = 0; i < 1000; i++) {
			shadowOf (Looper.getMainLooper ()).idle ();
			final T result = value.get ();
			// Both null and false mean "not yet", so the supplier can return a toast text, an
			// intent or a condition alike.
			if (result != null && !Boolean.FALSE.equals (result)) {
				return result;
			}
			Thread.sleep (10);
		}
		throw new AssertionError ("timed out");
	}
}
