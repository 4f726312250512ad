package d.f.e.c0;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for Gson's JsonReader under the name j.g0.a calls: d_5 is whether it is lenient, i0()
 * what comes next.
 */
public final class a {

	public final JsonReader a;

	public boolean d_5;

	public a (final Reader in)
	{
		a = new JsonReader (in);
	}

	public b_2 i0 () throws IOException
	{
		return b_2.valueOf (a.peek ().name ());
	}
}
