package app.state;

import com.bumptech.glide.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Suspend predicate: true only when the current state is the same instance as expected and
 * expected is no failure.
 */
public final class ScopeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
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
    // A fresh instance per call keeps current from being shared between invocations.
    return ((ScopeCheck)this.create(((State)first), ((Continuation)second))).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    State state = (State)this.current;
    State expectedState = this.expected;
    // This compares identity, not equals, so an equal but different state object yields false.
    return !(expectedState instanceof Failed) && !(expectedState instanceof FinalFailure) && state == expectedState;
  }
}
