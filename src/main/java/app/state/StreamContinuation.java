/*
 * Frame for the static ViewUtils.run: an iterator and saved keys persist between suspension
 * points, and each resume stores the result and calls run with the owner, two nulls and this
 * frame.
 */
package app.state;

import java.io.Serializable;
import java.util.Iterator;

import app.continuations.ContinuationBase;

import app.utils.ViewUtils;

import app.coroutines.Continuation;

public final class StreamContinuation extends ContinuationBase {
  public Iterator iterator;
  public Serializable savedKeys;
  public Object result;
  public int label;
  public final ViewUtils owner;

  public StreamContinuation(ViewUtils source, Continuation completion) {
    owner = source;
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Marks the continuation as resumed.
    this.label |= 0x80000000;
    return ViewUtils.run(this.owner, null, null, this);
  }
}
