package d.f.e;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import d.f.e.c0.c_2;

import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for Gson under the name the first commit's converter (j.g0.a) calls; hands on to Gson.
 */
public final class i_2 {

	public final Gson a;

	public i_2 (final Gson gson)
	{
		a = gson;
	}

	@SuppressWarnings ("unchecked")
	public <T> x <T> c (final d.f.e.b0.a <T> type)
	{
		return new x <> ((TypeAdapter <T>) a.getAdapter (TypeToken.get (type.a)));
	}

	public c_2 e (final Writer writer) throws IOException
	{
		return new c_2 (a.newJsonWriter (writer));
	}
}
