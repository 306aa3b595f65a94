/*
 * Resume state for SessionConfigRepository.updateConfigValue. On resumption it stores the result,
 * sets the sign bit of labelBits while keeping the lower bits, and calls updateConfigValue again
 * with null arguments and itself.
 */
package app.session;

import continuation.ContinuationHandle;

import coroutineimpl.ContinuationBase;

public final class SessionLoadContinuation extends ContinuationBase {
    public int labelBits;
    public Object result;
    public final SessionConfigRepository owner;

    public SessionLoadContinuation(SessionConfigRepository sessionConfigRepository, ContinuationHandle completion) {
        super(completion);
        this.owner = sessionConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.updateConfigValue(null, null, this);
    }
}
