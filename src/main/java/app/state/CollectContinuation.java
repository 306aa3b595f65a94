/*
 * Holds the suspended state of DataStoreImpl.collect: the processor, the store, an iterator, saved
 * keys and two saved values survive between steps, and each resume stores the result and calls
 * collect again with this frame.
 */
package app.state;

import java.io.Serializable;
import java.util.Iterator;

import app.continuations.ContinuationBase;

import app.coroutines.Continuation;

public final class CollectContinuation extends ContinuationBase {
  public int label;
  public DataStoreProcessor processor;
  public Object result;
  public DataStoreImpl store;
  public Iterator iterator;
  public Serializable savedKeys;
  public Object saved;
  public Object savedNext;
  public final DataStoreImpl owner;

  public CollectContinuation(DataStoreImpl source, Continuation completion) {
    owner = source;
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Marks the continuation as resumed.
    this.label |= 0x80000000;
    return this.owner.collect(this);
  }
}
