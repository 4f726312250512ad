package h;

import okio.Buffer;
import okio.ByteString;

/**
 * Stand-in for Okio's Buffer under the name j.g0.a calls: a0() reads it whole.
 */
public final class f_2 {

	public final Buffer a = new Buffer ();

	public ByteString a0 ()
	{
		return a.readByteString ();
	}
}
