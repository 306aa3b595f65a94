/*
 * Shared two-argument handler for messages left over when a scope ends: for a ScopeState message,
 * its ack is completed with a CompletedWithError holding the error, so whoever awaits that ack
 * receives the failure. Any other message is ignored.
 */
package app.state;

import java.util.concurrent.CancellationException;

import app.core.Unit;

import app.jobs.CompletedWithError;

import app.jobs.JobBase;

import app.jobs.PendingResultImpl;

import app.lambdas.LambdaImpl;

import app.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class DataStoreCancelHandler extends LambdaImpl implements Function2 {
  public static final DataStoreCancelHandler INSTANCE;

  static {
    INSTANCE = new DataStoreCancelHandler(2);
  }

  public DataStoreCancelHandler(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object first, Object second) {
    Message message = (Message)first;
    Throwable error = (Throwable)second;
    Intrinsics.checkNotNullParameter(message, "msg");
    if(message instanceof ScopeState) {
      ScopeState scopeState = (ScopeState)message;
      JobBase ack = (PendingResultImpl)scopeState.ack;
      // A null error means plain cancellation, so a CancellationException with a fixed message is
      // created for the ack.
      if(error == null) {
        error = new CancellationException("DataStore scope was cancelled before updateData could complete");
      }
      ack.complete(new CompletedWithError(error));
    }
    return Unit.INSTANCE;
  }
}
