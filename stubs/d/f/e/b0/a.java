package d.f.e.b0;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson's TypeToken under the name j.g0.a makes: the type a converter is asked for.
 */
public final class a <T> {

	public final Type a;

	public a (final Type type)
	{
		a = type;
	}
}
