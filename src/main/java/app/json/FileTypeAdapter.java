package app.json;

import checks.ParamChecks;

import java.io.File;
import java.io.IOException;

import v9.a0_2;

public final class FileTypeAdapter extends a0_2 {

  @Override
  public final Object b(da.a_2 reader) {
    ParamChecks.checkNotNullParameter("reader", reader);
    String path = reader.Q();

    return new File(path);
  }

  @Override
  public final void c(da.b_2 writer, Object value) throws IOException {
    File file = (File) value;
    ParamChecks.checkNotNullParameter("writer", writer);
    ParamChecks.checkNotNullParameter("value", file);
    writer.M(file.getAbsolutePath());
  }
}
