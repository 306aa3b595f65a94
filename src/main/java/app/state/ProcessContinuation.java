/*
 * Frame for DataStoreProcessor.process: the store, a ValueRef, a saved key and two saved values
 * live here between suspension points, and each resume records the result and re-enters process
 * with null as its first argument and this frame.
 */
package app.state;

import app.continuations.ContinuationBase;

import app.coroutines.Continuation;

import app.lambdas.ValueRef;

public final class ProcessContinuation extends ContinuationBase {
  public Object saved;
  public ValueRef ref;
  public Object savedKey;
  public Object result;
  public int label;
  public DataStoreImpl store;
  public Object savedNext;
  public final DataStoreProcessor owner;

  public ProcessContinuation(DataStoreProcessor source, Continuation completion) {
    owner = source;
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Marks the continuation as resumed.
    this.label |= 0x80000000;
    return this.owner.process(null, this);
  }
}
