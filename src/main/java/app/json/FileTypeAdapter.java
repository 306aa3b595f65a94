/*
 * Converts a File to and from a JSON string that holds its path.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;

public final class FileTypeAdapter extends TypeAdapter {

  @Override
  public final Object read(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    // nextString also accepts a numeric token as text, but a JSON null or any non-scalar token
    // makes it throw.
    String path = reader.nextString();

    return new File(path);
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    File file = (File) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(file, "value");
    // The absolute path is written, so a relative File such as "a.txt" is resolved against the
    // working directory and reads back as an absolute File.
    writer.value(file.getAbsolutePath());
  }
}
