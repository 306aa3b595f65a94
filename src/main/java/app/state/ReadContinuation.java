/*
 * Frame for DataStoreImpl.read that holds the store across suspension; invokeSuspend saves the
 * resumed value in result and calls read again with this frame.
 */
package app.state;

import app.continuations.ContinuationBase;

import app.coroutines.Continuation;

public final class ReadContinuation extends ContinuationBase {
  public Object result;
  public int label;
  public DataStoreImpl store;
  public final DataStoreImpl owner;

  public ReadContinuation(DataStoreImpl source, Continuation completion) {
    owner = source;
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Marks the continuation as resumed.
    this.label |= 0x80000000;
    return this.owner.read(this);
  }
}
