/*
 * Frame for DataStoreImpl.migrate that keeps the store and two saved values between steps; on
 * resume it stores the result and calls migrate with this frame and null for the other two
 * arguments.
 */
package app.state;

import app.continuations.ContinuationBase;

import app.coroutines.Continuation;

public final class MigrateContinuation extends ContinuationBase {
  public Object result;
  public Object saved;
  public DataStoreImpl store;
  public int label;
  public Object savedNext;
  public final DataStoreImpl owner;

  public MigrateContinuation(DataStoreImpl source, Continuation completion) {
    owner = source;
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Marks the continuation as resumed.
    this.label |= 0x80000000;
    return this.owner.migrate(this, null, null);
  }
}
