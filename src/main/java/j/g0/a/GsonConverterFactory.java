package j.g0.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import g.f0;
import g.i0;

import j.b0;
import j.h_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * The converter for each direction is built from the adapter obtained for the full declared type,
 * so generic type arguments carry through.
 */
public final class GsonConverterFactory extends h_2.a {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public h_2<?, f0> a(Type type, Annotation[] annotations,
                                                            Annotation[] methodAnnotations, b0 retrofit) {

        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public h_2<i0, ?> b(Type type, Annotation[] annotations, b0 retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
