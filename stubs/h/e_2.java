package h;

import java.io.FilterOutputStream;

/**
 * Stand-in for the output stream Okio gives of a buffer, under the name j.g0.a makes.
 */
public final class e_2
	extends FilterOutputStream {

	public e_2 (final f_2 buffer)
	{
		super (buffer.a.outputStream ());
	}
}
