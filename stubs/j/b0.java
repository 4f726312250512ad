package j;

import retrofit2.Retrofit;

/**
 * Stand-in for Retrofit under the name j.g0.a's signatures give.
 */
public final class b0 {

	public final Retrofit a;

	public b0 (final Retrofit retrofit)
	{
		a = retrofit;
	}
}
