/*
 * Frame for the static DataStoreImpl.update: the pending result, the store and a saved value
 * survive suspension, and each resume records the result and re-enters update with the owner, null
 * and this frame.
 */
package app.state;

import app.continuations.ContinuationBase;

import app.coroutines.Continuation;

import app.jobs.PendingResult;

public final class UpdateContinuation extends ContinuationBase {
  public Object result;
  public Object saved;
  public int label;
  public PendingResult pending;
  public DataStoreImpl store;
  public final DataStoreImpl owner;

  public UpdateContinuation(DataStoreImpl source, Continuation completion) {
    owner = source;
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Marks the continuation as resumed.
    this.label |= 0x80000000;
    return DataStoreImpl.update(this.owner, null, this);
  }
}
