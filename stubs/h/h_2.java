package h;

import okio.BufferedSource;

/**
 * Stand-in for Okio's BufferedSource under the name j.g0.a reads.
 */
public final class h_2 {

	public final BufferedSource a;

	public h_2 (final BufferedSource source)
	{
		a = source;
	}
}
