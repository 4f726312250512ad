package j.g0.a;

import d.f.e.i_2;
import d.f.e.o;
import d.f.e.x;

import g.i0;

import j.h_2;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class c_2<T> implements h_2 {
  public final i_2 a;
  public final x<T> b;

  public c_2(i_2 gson, x<T> adapter) {
    this.a = gson;
    this.b = adapter;
  }

  /**
   * The body is always closed in the finally block, whether parsing succeeds or throws.
   */
  @Override public Object a(Object body) throws IOException {
    i0 value = (i0) body;
      Reader reader = value.c;
      // The reader is built once and cached in value.c; later calls reuse it.
      if (reader == null) {
          h.h_2 source = value.y();
          g.x contentType = value.j();
          Charset charset = StandardCharsets.UTF_8;
          // UTF-8 is used when there is no content type, no charset name, or a name
          // Charset.forName rejects.
          if (contentType != null) {
              try {
                  String charsetName = contentType.c;
                  if (charsetName != null) {
                      charset = Charset.forName(charsetName);
                  }
              } catch (IllegalArgumentException ignored) {
              }
          }
          reader = new i0.a(source, charset);
          value.c = reader;
      }

    d.f.e.c0.a jsonReader = new d.f.e.c0.a(reader);
    jsonReader.d_5 = false;
    try {
      T result = b.a(jsonReader);
        // Anything after the first JSON value fails the call.
        if (jsonReader.i0() != d.f.e.c0.b_2.END_DOCUMENT) {
          throw new o("JSON document was not fully consumed.");
        }
        return result;
    } finally {
      value.close();
    }
  }
}
