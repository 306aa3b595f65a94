/*
 * Frame for DataStoreImpl.readFile: the store and the open FileInputStream are kept across
 * suspension, and each resume records the result and calls readFile again with this frame.
 */
package app.state;

import java.io.FileInputStream;

import app.continuations.ContinuationBase;

import app.coroutines.Continuation;

public final class FileReadContinuation extends ContinuationBase {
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
    return this.owner.readFile(this);
  }
}
