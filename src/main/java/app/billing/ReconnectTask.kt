package app.billing

import analytics.Analytics
import events.AnalyticsEvent

/**
 * Connects to the billing service again; connectionCallback hears how it went.
 */
class ReconnectTask(private val manager: BillingManager)
{
    fun run() {
        manager.isConnecting = true
        Analytics.track(AnalyticsEvent.CONNECTION_ESTABLISHING)
        manager.billingClient.startConnection(manager.connectionCallback)
    }
}
