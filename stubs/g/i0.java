package g;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

import java.io.Closeable;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * Stand-in for OkHttp's ResponseBody under the name j.g0.a calls; hands on to OkHttp's. c is the
 * reader once made, a the reader of a source in a charset.
 */
public final class i0
	implements Closeable {

	private final ResponseBody body;

	public Reader c;

	public i0 (final ResponseBody body)
	{
		this.body = body;
	}

	public BufferedSource y ()
	{
		return body.source ();
	}

	public x j ()
	{
		final MediaType contentType = body.contentType ();
		return contentType == null ? null : new x (contentType);
	}

	@Override
	public void close ()
	{
		body.close ();
	}

	public static final class a
		extends InputStreamReader {

		public a (final BufferedSource source, final Charset charset)
		{
			super (source.inputStream (), charset);
		}
	}
}
