/*
 * Frame for DataStoreImpl.writeFile: the target file, the store and two FileOutputStream fields
 * survive suspension, and each resume records the result and re-enters writeFile with null as its
 * first argument and this frame.
 */
package app.state;

import java.io.File;
import java.io.FileOutputStream;

import app.continuations.ContinuationBase;

import app.coroutines.Continuation;

public final class WriteFileContinuation extends ContinuationBase {
  public File file;
  public Object result;
  public DataStoreImpl store;
  public FileOutputStream output;
  public FileOutputStream stream;
  public int label;
  public final DataStoreImpl owner;

  public WriteFileContinuation(DataStoreImpl source, Continuation completion) {
    owner = source;
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Marks the continuation as resumed.
    this.label |= 0x80000000;
    return this.owner.writeFile(null, this);
  }
}
