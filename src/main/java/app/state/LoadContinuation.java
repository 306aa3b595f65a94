package app.state;

import app.continuations.ContinuationBase;

import app.coroutines.Continuation;

/**
 * Frame for DataStoreImpl.load: saved and savedNext keep values across suspension points, label
 * tracks the resume step, and invokeSuspend re-enters load with this frame.
 */
public final class LoadContinuation extends ContinuationBase {
  public Object saved;
  public Object result;
  public int label;
  public Object savedNext;
  public final DataStoreImpl owner;

  public LoadContinuation(DataStoreImpl source, Continuation completion) {
    owner = source;
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Marks the continuation as resumed.
    this.label |= 0x80000000;
    return this.owner.load(this);
  }
}
