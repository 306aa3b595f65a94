package app.billing;

import coroutines.ResumeHandle;

import id.TwoArgFunction;

import lang.UnitValue;

import purchasequery.QueryParams;

import suspension.SuspendSignal;

import tasks.SuspendBlock;

/**
 * Coroutine body that runs a prepared purchase query and returns immediately. Failures go to the
 * manager's onFailureAction.
 */
public final class SubsQueryContinuation extends SuspendBlock
    implements TwoArgFunction
{

    public final BillingManager manager;
    public final QueryParams queryParams;

    public SubsQueryContinuation(BillingManager manager, QueryParams queryParams, ResumeHandle continuation)
    {
        super(2, continuation);
        this.manager = manager;
        this.queryParams = queryParams;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle continuation)
    {
        // The same query parameters are reused for every instance created from this one.
        return new SubsQueryContinuation(this.manager, this.queryParams, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation)
    {
        return ((SubsQueryContinuation)create(scope, (ResumeHandle)continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
        // This completes at once. The query result is delivered only through the callback.
        this.manager.getBillingClient().query(this.queryParams, this.manager.onFailureAction);
        return UnitValue.INSTANCE;
    }
}
