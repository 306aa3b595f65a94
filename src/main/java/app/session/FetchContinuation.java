/*
 * Holds the suspension state for SessionFetcher.fetchConfigs. invokeSuspend stores the outcome in
 * result, sets label's sign bit and calls fetchConfigs again with this object, so the fetch
 * resumes through that same method.
 */
package app.session;

import coroutine.SuspendContinuation;

import suspending.ContinuationBase;

import sync.FetchState;

public final class FetchContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public Object savedValue;
    public FetchState fetchState;
    public final SessionFetcher fetcher;

    public FetchContinuation(SessionFetcher sessionFetcher, SuspendContinuation continuation) {
        super(continuation);
        this.fetcher = sessionFetcher;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchConfigs(this);
    }
}
