package app.state;

import java.io.FileInputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Keeps the open input stream of a suspended readFile call across resumption.
 */
public final class FileReadContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public DataStoreImpl store;
  public FileInputStream input;
  public final DataStoreImpl owner;

  public FileReadContinuation(DataStoreImpl source, Continuation completion) {
    owner = source;
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Marks the continuation as resumed.
    this.label |= 0x80000000;
    // Resumes readFile; the saved stream is reused rather than reopened.
    return this.owner.readFile(this);
  }
}
