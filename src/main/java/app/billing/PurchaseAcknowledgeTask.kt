package app.billing

import analytics.Analytics
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import events.AnalyticsEvent

/**
 * Acknowledges a new purchase with Play, as Play requires, and tells the message callback whether
 * the purchase went through.
 */
class PurchaseAcknowledgeTask(
    private val manager: BillingManager,
    private val params: AcknowledgePurchaseParams
){
    fun run() {
        val p = manager
        p.billingClient.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Analytics.track(AnalyticsEvent.PURCHASED_SUCCESSFULLY)
                p.messageCallback?.onMessage("Successfully Purchased", true)
            } else {
                Analytics.track(AnalyticsEvent.PURCHASING_FAILURE)
                p.messageCallback?.onMessage(billingResult.debugMessage, false)
            }
        }
    }
}
