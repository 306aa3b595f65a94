/*
 * Terminal State that carries the exception which ended the store; the constructor rejects a null
 * exception.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

public final class FinalFailure extends State {
  public final Throwable finalException;

  public FinalFailure(Throwable finalException) {
    Intrinsics.checkNotNullParameter(finalException, "finalException");
    super();
    this.finalException = finalException;
  }
}
