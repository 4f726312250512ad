package g;

import okhttp3.MediaType;
import okio.BufferedSink;
import okio.ByteString;

import java.io.IOException;

/**
 * Stand-in for the request body OkHttp makes of a content type and bytes, under the name j.g0.a
 * makes.
 */
public final class d0
	extends f0 {

	private final x contentType;

	private final ByteString content;

	public d0 (final x contentType, final ByteString content)
	{
		this.contentType = contentType;
		this.content = content;
	}

	@Override
	public MediaType contentType ()
	{
		return contentType.a;
	}

	@Override
	public long contentLength ()
	{
		return content.size ();
	}

	@Override
	public void writeTo (final BufferedSink sink) throws IOException
	{
		sink.write (content);
	}
}
