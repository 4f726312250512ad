/*
 * Gives Retrofit Gson-based converters for request and response bodies. Both directions use the
 * one Gson passed in, so its settings apply to both.
 */
package j.g0.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import g.RequestBody;
import g.ResponseBody;

import j.Converter;
import j.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * The converter for each direction is built from the adapter obtained for the full declared type,
 * so generic type arguments carry through.
 */
public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations,
                                                            Annotation[] methodAnnotations, Retrofit retrofit) {

        // Annotations are ignored, so every body is handled as JSON whatever it is annotated with.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Gson caches adapters by type, so repeated lookups for the same type reuse the first
        // adapter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
