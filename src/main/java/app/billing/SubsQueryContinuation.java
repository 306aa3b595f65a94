/*
 * Unlike SubsFetchContinuation, the caller supplies the QueryPurchasesParams, so this body runs
 * whatever query was built for it and records no analytics event. create carries both the manager
 * and those params into each new instance, and invoke builds a fresh instance bound to the given
 * continuation before running it.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that runs a prepared purchase query and returns immediately. The answer goes to a
 * SubsResponseListener of kind 3.
 */
public final class SubsQueryContinuation extends SuspendLambda
    implements Function2<Object, Object, Object>
{

    public final BillingManager manager;
    public final QueryPurchasesParams queryParams;

    public SubsQueryContinuation(BillingManager manager, QueryPurchasesParams queryParams, Continuation continuation)
    {
        super(2, continuation);
        this.manager = manager;
        this.queryParams = queryParams;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation)
    {
        return new SubsQueryContinuation(this.manager, this.queryParams, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation)
    {
        return ((SubsQueryContinuation)create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // queryPurchasesAsync reports through the listener, so this coroutine finishes with Unit
        // before the billing client answers.
        this.manager.getBillingClient().queryPurchasesAsync(this.queryParams, new SubsResponseListener(this.manager, 3));
        return Unit.INSTANCE;
    }
}
