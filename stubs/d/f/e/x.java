package d.f.e;

import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Stand-in for Gson's TypeAdapter under the name j.g0.a calls: a reads, as leniently as the
 * reader's d_5 says, and b writes.
 */
public final class x <T> {

	private final TypeAdapter <T> adapter;

	public x (final TypeAdapter <T> adapter)
	{
		this.adapter = adapter;
	}

	public T a (final d.f.e.c0.a reader) throws IOException
	{
		reader.a.setLenient (reader.d_5);
		return adapter.read (reader.a);
	}

	public void b (final d.f.e.c0.c_2 writer, final T value) throws IOException
	{
		adapter.write (writer.a, value);
	}
}
