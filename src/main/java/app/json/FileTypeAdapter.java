package app.json;

import h7.q_2;

import java.io.File;
import java.io.IOException;

import v9.a0_2;

public final class FileTypeAdapter extends a0_2 {

  @Override
  public final Object b(da.a_2 reader) {
    q_2.j("reader", reader);
    String path = reader.Q();

    return new File(path);
  }

  @Override
  public final void c(da.b_2 writer, Object value) throws IOException {
    File file = (File) value;
    q_2.j("writer", writer);
    q_2.j("value", file);
    writer.M(file.getAbsolutePath());
  }
}
