/*
 * Resume state for SessionConfigLoader.loadConfigs. On resumption it stores the result, sets the
 * sign bit of labelBits, and re-enters loadConfigs with itself as the continuation.
 */
package app.session;

import continuation.ContinuationHandle;

import coroutineimpl.ContinuationBase;

public final class SessionStoreContinuation extends ContinuationBase {
    public int labelBits;
    public SessionConfigLoader store;
    public Object result;
    public final SessionConfigLoader owner;

    public SessionStoreContinuation(SessionConfigLoader sessionConfigLoader, ContinuationHandle completion) {
        super(completion);
        this.owner = sessionConfigLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.loadConfigs(this);
    }
}
