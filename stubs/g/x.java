package g;

import okhttp3.MediaType;

import java.nio.charset.Charset;

/**
 * Stand-in for OkHttp's MediaType under the name j.g0.a calls: a is OkHttp's, c its charset's name
 * (null when it names none that this machine knows).
 */
public final class x {

	public final MediaType a;

	public final String c;

	public x (final MediaType mediaType)
	{
		a = mediaType;
		final Charset charset = mediaType.charset (null);
		c = charset == null ? null : charset.name ();
	}

	public static x a (final String mediaType)
	{
		return new x (MediaType.get (mediaType));
	}
}
