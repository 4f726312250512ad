/*
 * Turns an HTTP response body into a T by parsing its JSON with a Gson TypeAdapter. The character
 * reader is built from the body's source using the charset named in its content type, or UTF-8,
 * and is stored on the body. Parsing is strict, and the whole document must be consumed. The body
 * is closed whether parsing succeeds or fails.
 */
package j.g0.a;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import g.MediaType;
import g.ResponseBody;

import okio.BufferedSource;

import j.Converter;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class GsonResponseBodyConverter<T> implements Converter {
  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public Object convert(Object body) throws IOException {
    ResponseBody value = (ResponseBody) body;
      Reader reader = value.reader;
      // The reader is built once and cached in value.reader; later calls reuse it.
      if (reader == null) {
          BufferedSource source = value.source();
          MediaType contentType = value.contentType();
          // UTF-8 is used when there is no content type, no charset parameter, or a name that
          // Charset.forName rejects with IllegalArgumentException, which the empty catch swallows.
          Charset charset = StandardCharsets.UTF_8;
          if (contentType != null) {
              try {
                  String charsetName = contentType.charset;
                  if (charsetName != null) {
                      charset = Charset.forName(charsetName);
                  }
              } catch (IllegalArgumentException ignored) {
              }
          }
          reader = new ResponseBody.SourceReader(source, charset);
          value.reader = reader;
      }

    JsonReader jsonReader = new JsonReader(reader);
    jsonReader.setLenient(false);
    try {
      T result = adapter.read(jsonReader);
        // A valid value followed by more input, such as {"a":1}{"b":2}, fails here rather than
        // silently dropping the rest.
        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
          throw new JsonIOException("JSON document was not fully consumed.");
        }
        return result;
    } finally {
      // The body is closed even when read or the trailing-content check throws.
      value.close();
    }
  }
}
