package app.billing;

import analytics.Analytics;

import coroutines.ResumeHandle;

import events.AnalyticsEvent;

import id.TwoArgFunction;

import lang.UnitValue;

import purchasequery.QueryParams;

import suspension.SuspendSignal;

import tasks.SuspendBlock;

/**
 * Coroutine body that starts a subscription purchase query. It returns without waiting, and the
 * purchases reach the response listener instead.
 */
public final class SubsFetchContinuation extends SuspendBlock
    implements TwoArgFunction {

   public final BillingManager manager;

   public SubsFetchContinuation(BillingManager manager, ResumeHandle continuation) {
      super(2, continuation);
      this.manager = manager;
   }

   @Override
   public final ResumeHandle create(Object value, ResumeHandle continuation) {
      // The value argument is ignored. Each start gets a new block bound to the same manager.
      return new SubsFetchContinuation(this.manager, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A fresh instance per call keeps concurrent starts from sharing state.
      return ((SubsFetchContinuation)this.create(scope, (ResumeHandle)continuation)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
      // The event is logged before the query, so it is recorded even if the query fails.
      Analytics.logEvent(AnalyticsEvent.CONSOLE_OLD_PRODUCTS_SUB_FETCHING);
      QueryParams params = new QueryParams();
      params.productType = "subs";
      this.manager.getBillingClient().queryPurchases(params,
          new SubsResponseListener(this.manager, 3));
      return UnitValue.INSTANCE;
   }
}
