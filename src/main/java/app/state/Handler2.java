/*
 * Contract for a handler that applies an update transform under a given continuation and exposes
 * its Scope.
 */
package app.state;

import app.common.Scope;

import app.functions.Function2;

import app.session.SessionLoadContinuation;

public interface Handler2 {
  Object update(Function2 transform, SessionLoadContinuation continuation);

  Scope getScope();
}
