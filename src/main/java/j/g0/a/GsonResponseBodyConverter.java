package j.g0.a;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import g.i0;

import okio.BufferedSource;

import j.h_2;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class GsonResponseBodyConverter<T> implements h_2 {
  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  /**
   * The body is always closed in the finally block, whether parsing succeeds or throws.
   */
  @Override public Object a(Object body) throws IOException {
    i0 value = (i0) body;
      Reader reader = value.c;
      // The reader is built once and cached in value.c; later calls reuse it.
      if (reader == null) {
          BufferedSource source = value.y();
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

    JsonReader jsonReader = new JsonReader(reader);
    jsonReader.setLenient(false);
    try {
      T result = adapter.read(jsonReader);
        // Anything after the first JSON value fails the call.
        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
          throw new JsonIOException("JSON document was not fully consumed.");
        }
        return result;
    } finally {
      value.close();
    }
  }
}
