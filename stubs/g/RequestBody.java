package g;

import okio.BufferedSink;
import okio.ByteString;

import java.io.IOException;

/**
 * Stand-in for OkHttp's RequestBody as the converter j.g0.a makes it: create gives a body of a
 * content type and bytes.
 */
public abstract class RequestBody
	extends okhttp3.RequestBody {

	public static RequestBody create (final MediaType contentType, final ByteString content)
	{
		return new RequestBody () {

			@Override
			public okhttp3.MediaType contentType ()
			{
				return contentType.mediaType;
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
		};
	}
}
