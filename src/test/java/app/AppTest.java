package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.marlonreal.frasesparaenamorarmujer.activities.ImageFullViewActivity;

import app.common.core.model.ImageModel;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Supplier;

/**
 * What the tests share: the wallpapers server on this machine, serving stubs/server, the image view
 * opened on a name, and a wait that runs the main looper.
 */
@RunWith (RobolectricTestRunner.class)
public abstract class AppTest {

	private MockWebServer server;

	protected void startServer () throws IOException
	{
		server = new MockWebServer ();
		server.setDispatcher (new Dispatcher () {

			@Override
			public MockResponse dispatch (final RecordedRequest request)
			{
				try {
					return new MockResponse ().setBody (new Buffer ().write (Files.readAllBytes (Paths.get ("stubs/server" + request.getPath ()))));
				}
				catch (final IOException e) {
					return new MockResponse ().setResponseCode (404);
				}
			}
		});
		server.start (8765);
	}

	@After
	public void stopServer () throws IOException
	{
		if (server != null) {
			server.shutdown ();
		}
	}

	protected static ImageFullViewActivity open (final String name)
	{
		return Robolectric.buildActivity (ImageFullViewActivity.class,
			new Intent ().putExtra (ImageFullViewActivity.EXTRA_IMAGE, new ImageModel (name))).setup ().get ();
	}

	/**
	 * Runs the main looper until value gives true or an object.
	 */
	protected static <T> T waitFor (final Supplier <T> value) throws InterruptedException
	{
		for (int i = 0; i < 1000; i++) {
			shadowOf (Looper.getMainLooper ()).idle ();
			final T result = value.get ();
			if (result != null && !Boolean.FALSE.equals (result)) {
				return result;
			}
			Thread.sleep (10);
		}
		throw new AssertionError ("timed out");
	}
}
