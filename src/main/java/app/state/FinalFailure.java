package app.state;

import app.support.ParamChecks;

/**
 * State holding a terminal error; the constructor rejects a null exception.
 */
public final class FinalFailure extends State {
  public final Throwable finalException;

  public FinalFailure(Throwable finalException) {
    ParamChecks.checkNotNullParameter("finalException", finalException);
    super();
    this.finalException = finalException;
  }
}
