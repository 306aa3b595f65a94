package app.session2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves updateConfigValue's state between suspensions.
 */
public final class SessionLoadContinuation extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public final SessionConfigRepository owner;

    public SessionLoadContinuation(SessionConfigRepository sessionConfigRepository, Continuation completion) {
        super(completion);
        this.owner = sessionConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        // On re-entry the two leading arguments are null. Only this continuation carries the
        // state.
        return owner.updateConfigValue(null, null, this);
    }
}
