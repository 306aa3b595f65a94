/*
 * Message bundling a transform, the ack that DataStoreCancelHandler completes with an error when
 * the scope ends, a lastState, and the caller's coroutine context; only callerContext is checked
 * for null.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.SettingsCoroutineContext;

import app.functions.Function2;

import app.jobs.PendingResult;

import app.jobs.PendingResultImpl;

public final class ScopeState extends Message {
  public final Function2 transform;
  public final PendingResult ack;
  public final State lastState;
  public final SettingsCoroutineContext callerContext;

  public ScopeState(Function2 transform, PendingResultImpl ack, State lastState, SettingsCoroutineContext callerContext) {
    Intrinsics.checkNotNullParameter(callerContext, "callerContext");
    super();
    this.transform = transform;
    this.ack = ack;
    this.lastState = lastState;
    this.callerContext = callerContext;
  }
}
