/*
 * Suspend lambda that tests whether a State is the very instance captured at construction. create
 * builds a fresh copy bound to the state under test, invoke runs that copy at once, and
 * invokeSuspend makes the comparison.
 */
package app.state;

import com.bumptech.glide.d_2;

import app.intrinsics.CoroutineSingletons;

import app.continuations.SuspendLambdaBase;

import app.coroutines.Continuation;

import app.core.Unit;

import app.functions.Function2;

public final class ScopeCheck extends SuspendLambdaBase implements Function2 {
  public Object current;
  public final State expected;

  public ScopeCheck(State expectedState, Continuation completion) {
    super(2, completion);
    this.expected = expectedState;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    ScopeCheck scopeCheck = new ScopeCheck(this.expected, completion);
    scopeCheck.current = value;
    return scopeCheck;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    // Each call works on a new instance, so separate calls never share the current field.
    return ((ScopeCheck)this.create(((State)first), ((Continuation)second))).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    d_2.N(result);
    State state = (State)this.current;
    State expectedState = this.expected;
    // A Failed or FinalFailure expected state never matches, even itself; otherwise only the same
    // instance counts, so an equal but distinct State yields false.
    return !(expectedState instanceof Failed) && !(expectedState instanceof FinalFailure) && state == expectedState;
  }
}
