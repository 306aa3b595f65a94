/*
 * Holds a suspended call to DependencyResolver.resolve. Each resume stores the incoming value,
 * sets the top bit of stateBits, re-enters resolve with this same frame and returns whatever
 * resolve returns.
 */
package app.session;

import callbacks.ResumeCallback;
import frames.SuspendFrame;
import state.FetchState;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation extends SuspendFrame {
    public final DependencyResolver owner;
    public FetchState mutex;
    public Iterator subscriberIterator;
    public Map mutexMap;
    public Map subscriberMap;
    public Object pendingValue;
    public Object resultValue;
    public int stateBits;
    public Subscription subscription;

    public DependencyContinuation(DependencyResolver dependencyResolver, ResumeCallback completion) {
        super(completion);
        owner = dependencyResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is stored before re-entry because resolve receives only this frame.
        resultValue = obj;
        // The sign bit tells the resolver that it is being resumed.
        stateBits |= Integer.MIN_VALUE;
        return owner.resolve(this);
    }
}
