package j.g0.a;

import d.f.e.i_2;

import g.d0;
import g.x;

import h.e_2;
import h.f_2;

import j.h_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class b_2<T> implements h_2 {
    public static final x c = x.a("application/json; charset=UTF-8");
    public static final Charset d = Charset.forName("UTF-8");

    public final i_2 a;
    public final d.f.e.x<T> b;

    public b_2(i_2 gson, d.f.e.x<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    /**
     * The body is always labelled UTF-8 by c, so writer charset d must stay UTF-8 as well.
     */
    @Override public Object a(Object value) throws IOException {
        f_2 buffer = new f_2();
        OutputStreamWriter writer = new OutputStreamWriter(new e_2(buffer), d);
        d.f.e.c0.c_2 jsonWriter = a.e(writer);
        b.b(jsonWriter, (T) value);
        // Close before buffer.a0(), otherwise bytes still held by the OutputStreamWriter never
        // reach the buffer.
        jsonWriter.close();
        return new d0(c, buffer.a0());
    }
}
