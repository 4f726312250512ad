package j.g0.a;

import d.f.e.i_2;
import d.f.e.x;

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
    public final i_2 a;

    public a(i_2 gson) {
        this.a = gson;
    }

    @Override
    public h_2<?, f0> a(Type type, Annotation[] annotations,
                                                            Annotation[] methodAnnotations, b0 retrofit) {

        x<?> adapter = a.c(new d.f.e.b0.a<>(type));
        return new b_2<>(a, adapter);
    }

    @Override
    public h_2<i0, ?> b(Type type, Annotation[] annotations, b0 retrofit) {
        x<?> adapter = a.c(new d.f.e.b0.a<>(type));
        return new c_2<>(a, adapter);
    }
}
