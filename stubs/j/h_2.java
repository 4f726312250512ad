package j;

import g.f0;
import g.i0;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Stand-in for Retrofit's Converter under the name j.g0.a implements; its factory a is a Retrofit
 * Converter.Factory, so that Retrofit runs the converters that a() and b() give.
 */
public interface h_2 <F, T> {

	T a (F value) throws IOException;

	abstract class a
		extends Converter.Factory {

		public abstract h_2 <?, f0> a (Type type, Annotation [] annotations, Annotation [] methodAnnotations, b0 retrofit);

		public abstract h_2 <i0, ?> b (Type type, Annotation [] annotations, b0 retrofit);

		@Override
		@SuppressWarnings ("unchecked")
		public Converter <?, RequestBody> requestBodyConverter (final Type type, final Annotation [] annotations,
			final Annotation [] methodAnnotations, final Retrofit retrofit)
		{
			final h_2 <Object, f0> converter = (h_2 <Object, f0>) a (type, annotations, methodAnnotations, new b0 (retrofit));
			return converter::a;
		}

		@Override
		public Converter <ResponseBody, ?> responseBodyConverter (final Type type, final Annotation [] annotations,
			final Retrofit retrofit)
		{
			final h_2 <i0, ?> converter = b (type, annotations, new b0 (retrofit));
			return body -> converter.a (new i0 (body));
		}
	}
}
