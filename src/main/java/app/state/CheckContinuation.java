/*
 * Continuation frame for ScopeOwner.check: result keeps the value it is resumed with and label the
 * state-machine step, and invokeSuspend re-enters check with null as its first argument and this
 * frame.
 */
package app.state;

import app.continuations.ContinuationBase;

import app.coroutines.Continuation;

public final class CheckContinuation extends ContinuationBase {
  public Object result;
  public int label;
  public final ScopeOwner owner;

  public CheckContinuation(ScopeOwner source, Continuation completion) {
    owner = source;
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Marks the continuation as resumed.
    this.label |= 0x80000000;
    return this.owner.check(null, this);
  }
}
