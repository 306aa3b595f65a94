package app.billing

import analytics.Analytics
import events.AnalyticsEvent

/**
 * Records whether the billing service is connected.
 */
class ConnectionStatusTask(private val manager: BillingManager)
{
    fun run() {
        Analytics.track(if (manager.isConnected) AnalyticsEvent.CONNECTION_ESTABLISHED else AnalyticsEvent.CONNECTION_DISCONNECTED)
    }
}
