package app.billing;

import android.net.ConnectivityManager;
import android.net.Network;

import analytics.Analytics;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import events.AnalyticsEvent;

/**
 * Follows the billing connection. As the network callback (kind 0) it restores the connection when
 * the network returns and reports the loss when it goes; as the state listener of a reconnect
 * (kind 1) it records how the reconnect went.
 */
public final class ConnectionCallback extends ConnectivityManager.NetworkCallback implements BillingClientStateListener {
    public final BillingManager manager;
    public final int kind;

    public ConnectionCallback(BillingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        BillingManager.restoreConnection(manager);
    }

    @Override
    public void onLost(Network network) {
        BillingManager.notifyDisconnected(manager);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        manager.setConnecting(false);
        manager.setConnected(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK);
        Analytics.track(manager.isConnected() ? AnalyticsEvent.CONNECTION_ESTABLISHED : AnalyticsEvent.CONNECTION_FAILED);
    }

    @Override
    public void onBillingServiceDisconnected() {
        BillingManager.notifyDisconnected(manager);
    }
}
