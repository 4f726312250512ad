package d.f.e.c0;

import com.google.gson.stream.JsonWriter;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for Gson's JsonWriter under the name j.g0.a calls; hands on to the one Gson made.
 */
public final class c_2
	implements Closeable {

	public final JsonWriter a;

	public c_2 (final JsonWriter writer)
	{
		a = writer;
	}

	@Override
	public void close () throws IOException
	{
		a.close ();
	}
}
