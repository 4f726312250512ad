/*
 * Imitates Retrofit's Converter for j.g0.a; unlike the library's, its Factory extends retrofit2's
 * and wraps each OkHttp body and the Retrofit so Retrofit runs these converters.
 */
package j;

import g.RequestBody;
import g.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Stand-in for Retrofit's Converter as the converter j.g0.a implements it; its Factory is a
 * Retrofit Converter.Factory, so that Retrofit runs the converters that j.g0.a gives.
 */
public interface Converter <F, T> {

	T convert (F value) throws IOException;

	abstract class Factory
		extends retrofit2.Converter.Factory {

		public abstract Converter <?, RequestBody> requestBodyConverter (Type type, Annotation [] annotations,
			Annotation [] methodAnnotations, Retrofit retrofit);

		public abstract Converter <ResponseBody, ?> responseBodyConverter (Type type, Annotation [] annotations,
			Retrofit retrofit);

		@Override
		@SuppressWarnings ("unchecked")
		public retrofit2.Converter <?, okhttp3.RequestBody> requestBodyConverter (final Type type,
			final Annotation [] annotations, final Annotation [] methodAnnotations, final retrofit2.Retrofit retrofit)
		{
			final Converter <Object, RequestBody> converter = (Converter <Object, RequestBody>) requestBodyConverter (type,
				annotations, methodAnnotations, new Retrofit (retrofit));
			return converter::convert;
		}

		@Override
		public retrofit2.Converter <okhttp3.ResponseBody, ?> responseBodyConverter (final Type type,
			final Annotation [] annotations, final retrofit2.Retrofit retrofit)
		{
			final Converter <ResponseBody, ?> converter = responseBodyConverter (type, annotations, new Retrofit (retrofit));
			return body -> converter.convert (new ResponseBody (body));
		}
	}
}
