package app.billing;

import analytics.Analytics;

import app.splash.ConnectionResultHandler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import events.AnalyticsEvent;

/**
 * Routes the billing connection result either to the manager or to the error handler.
 */
public final class BillingResultHandler implements BillingClientStateListener {
    public final ConnectionResultHandler errorHandler;
    public final BillingManager manager;

    public BillingResultHandler(ConnectionResultHandler errorHandler, BillingManager manager) {
        this.errorHandler = errorHandler;
        this.manager = manager;
    }

    /**
     * Handles the result of connecting to the billing service.
     *
     * @param billingResult  contains a response code and a debug message
     */
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Only OK counts as success. Every other code is reported as a failure.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            this.manager.onConnectionEstablished();
            return;
        }

        Analytics.track(AnalyticsEvent.CONNECTION_FAILED);
        String debugMessage = billingResult.getDebugMessage();
        // The debug message may be absent. It is forwarded exactly as received.
        this.errorHandler.onConnectionResult(debugMessage, false);
    }

    public final void onBillingServiceDisconnected() {
        BillingManager.notifyDisconnected(this.manager);
    }
}
