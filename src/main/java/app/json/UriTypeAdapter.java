package app.json;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes a Uri as its string form and parses it back, since Gson cannot build the abstract Uri
 * itself.
 */
public final class UriTypeAdapter extends TypeAdapter {

  @Override
  public final Object read(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return Uri.parse(reader.nextString());
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(value, "value");
    writer.value(value.toString());
  }
}
