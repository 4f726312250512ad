package j;

/**
 * Stand-in for Retrofit under the name the converter j.g0.a's signatures give.
 */
public final class Retrofit {

	public final retrofit2.Retrofit retrofit;

	public Retrofit (final retrofit2.Retrofit retrofit)
	{
		this.retrofit = retrofit;
	}
}
