package app.json;

import checks.ParamChecks;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;

public final class FileTypeAdapter extends TypeAdapter {

  @Override
  public final Object read(JsonReader reader) throws IOException {
    ParamChecks.checkNotNullParameter("reader", reader);
    String path = reader.nextString();

    return new File(path);
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    File file = (File) value;
    ParamChecks.checkNotNullParameter("writer", writer);
    ParamChecks.checkNotNullParameter("value", file);
    writer.value(file.getAbsolutePath());
  }
}
