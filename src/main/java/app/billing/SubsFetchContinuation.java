/*
 * Coroutine body that looks up the user's existing subscription purchases. When started it records
 * an analytics event, builds a purchase query for product type "subs" and hands it to the
 * manager's billing client, returning Unit at once without suspending. The purchases arrive later
 * in a SubsResponseListener of kind 3. create copies the manager into a fresh instance for each
 * launch, and invoke builds one and runs it.
 */
package app.billing;

import analytics.Analytics;

import kotlin.coroutines.Continuation;

import events.AnalyticsEvent;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SubsFetchContinuation extends SuspendLambda
    implements Function2<Object, Object, Object> {

   public final BillingManager manager;

   public SubsFetchContinuation(BillingManager manager, Continuation continuation) {
      super(2, continuation);
      this.manager = manager;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SubsFetchContinuation(this.manager, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SubsFetchContinuation)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Analytics.track(AnalyticsEvent.CONSOLE_OLD_PRODUCTS_SUB_FETCHING);
      QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();
      this.manager.getBillingClient().queryPurchasesAsync(params,
          new SubsResponseListener(this.manager, 3));
      return Unit.INSTANCE;
   }
}
