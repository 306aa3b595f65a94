package app.json;

import android.net.Uri;

import checks.ParamChecks;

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
    ParamChecks.checkNotNullParameter("reader", reader);
    return Uri.parse(reader.nextString());
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    ParamChecks.checkNotNullParameter("writer", writer);
    ParamChecks.checkNotNullParameter("value", value);
    writer.value(value.toString());
  }
}
