/*
 * Wraps a FileOutputStream so that writers can be handed a stream whose close() leaves the file
 * open; every write and flush passes straight to delegate, and whoever holds delegate must close
 * it.
 */
package app.state;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards writes to a file stream but ignores {@link #close()}, leaving the stream open.
 */
public final class FileOutputWrapper extends OutputStream {
  public final FileOutputStream delegate;

  public FileOutputWrapper(FileOutputStream delegate) {
    this.delegate = delegate;
  }

  /**
   * Because close does nothing, a try-with-resources around this wrapper neither flushes nor
   * closes the delegate.
   */
  @Override
  public final void close() {
  }

  @Override
  public final void flush() throws IOException {
    this.delegate.flush();
  }

  @Override
  public final void write(int value) throws IOException {
    this.delegate.write(value);
  }

  @Override
  public final void write(byte[] bytes) throws IOException {
    Intrinsics.checkNotNullParameter(bytes, "b");
    this.delegate.write(bytes);
  }

  @Override
  public final void write(byte[] bytes, int offset, int length) throws IOException {
    Intrinsics.checkNotNullParameter(bytes, "bytes");
    this.delegate.write(bytes, offset, length);
  }
}
