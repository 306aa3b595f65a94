package app.billing

import analytics.Analytics
import events.AnalyticsEvent

/**
 * The billing service dropped the connection: the manager no longer counts as connected.
 */
class DisconnectedTask(private val manager: BillingManager)
{
    fun run() {
        manager.isConnected = false
        manager.isConnecting = false
        Analytics.track(AnalyticsEvent.CONNECTION_DISCONNECTED)
    }
}
