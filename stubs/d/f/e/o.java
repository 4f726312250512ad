package d.f.e;

import com.google.gson.JsonParseException;

/**
 * Stand-in for Gson's JsonIOException under the name j.g0.a throws; that class is final, so this
 * is a JsonParseException, its parent.
 */
public final class o
	extends JsonParseException {

	public o (final String message)
	{
		super (message);
	}
}
