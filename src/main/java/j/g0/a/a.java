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
public final class a extends h_2.a {
    public final Gson a;

    public a(Gson gson) {
        this.a = gson;
    }

    @Override
    public h_2<?, f0> a(Type type, Annotation[] annotations,
                                                            Annotation[] methodAnnotations, b0 retrofit) {

        TypeAdapter<?> adapter = a.getAdapter(TypeToken.get(type));
        return new b_2<>(a, adapter);
    }

    @Override
    public h_2<i0, ?> b(Type type, Annotation[] annotations, b0 retrofit) {
        TypeAdapter<?> adapter = a.getAdapter(TypeToken.get(type));
        return new c_2<>(a, adapter);
    }
}
