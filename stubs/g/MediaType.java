package g;

import java.nio.charset.Charset;

/**
 * Stand-in for OkHttp's MediaType as the converter j.g0.a reads it: mediaType is OkHttp's, charset
 * its charset's name (null when it names none that this machine knows).
 */
public final class MediaType {

	public final okhttp3.MediaType mediaType;

	public final String charset;

	public MediaType (final okhttp3.MediaType mediaType)
	{
		this.mediaType = mediaType;
		final Charset charset = mediaType.charset (null);
		this.charset = charset == null ? null : charset.name ();
	}

	public static MediaType get (final String mediaType)
	{
		return new MediaType (okhttp3.MediaType.get (mediaType));
	}
}
