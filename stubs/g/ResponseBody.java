package g;

import okio.BufferedSource;

import java.io.Closeable;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * Stand-in for OkHttp's ResponseBody as the converter j.g0.a reads it, members OkHttp keeps private
 * included; hands on to OkHttp's. reader is the reader once made, SourceReader the reader of a
 * source in a charset.
 */
public final class ResponseBody
	implements Closeable {

	private final okhttp3.ResponseBody body;

	public Reader reader;

	public ResponseBody (final okhttp3.ResponseBody body)
	{
		this.body = body;
	}

	public BufferedSource source ()
	{
		return body.source ();
	}

	public MediaType contentType ()
	{
		final okhttp3.MediaType contentType = body.contentType ();
		return contentType == null ? null : new MediaType (contentType);
	}

	@Override
	public void close ()
	{
		body.close ();
	}

	public static final class SourceReader
		extends InputStreamReader {

		public SourceReader (final BufferedSource source, final Charset charset)
		{
			super (source.inputStream (), charset);
		}
	}
}
