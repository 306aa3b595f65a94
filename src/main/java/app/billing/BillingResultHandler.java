package app.billing;

import analytics.Analytics;

import app.splash.ConnectionResultHandler;

import billingapi.BillingResponse;

import events.AnalyticsEvent;

/**
 * Routes the billing connection result either to the manager or to the error handler.
 */
public final class BillingResultHandler {
    public final ConnectionResultHandler errorHandler;
    public final BillingManager repository;

    public BillingResultHandler(ConnectionResultHandler chooseErrorHandler, BillingManager repository) {
        this.errorHandler = chooseErrorHandler;
        this.repository = repository;
    }

    /**
     * Handles the result of connecting to the billing service.
     *
     * @param billingResult  contains a response code and a debug message
     */
    public final void onBillingResult(BillingResponse billingResult) {
        // Only code 0 counts as success. Every other code is reported as a failure.
        if (billingResult.responseCode == 0) {
            this.repository.onConnectionEstablished();
            return;
        }

        Analytics.logEvent(AnalyticsEvent.CONNECTION_FAILED);
        String s = billingResult.debugMessage;
        // The debug message may be absent. It is forwarded exactly as received.
        this.errorHandler.onConnectionResult(s, false);
    }
}
