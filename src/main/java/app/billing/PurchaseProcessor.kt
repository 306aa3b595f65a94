/*
 * Handles the purchases that the billing client's listener delivers and stops at the first one in
 * PURCHASED state. If that purchase is already acknowledged, success is reported through
 * messageCallback. Otherwise PurchaseAcknowledgeTask acknowledges it on the IO dispatcher.
 * Purchases in any other state only log a failure event, and a false message follows if no
 * purchase completes.
 */
package app.billing

import analytics.Analytics
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import events.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchaseProcessor(
    private val purchases: MutableList<Purchase>?,
    private val manager: BillingManager
){

    suspend fun run() {
        val p = manager
        if (purchases != null) {
            // Non-purchased entries log an event and the loop moves on to the next one.
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (purchase.isAcknowledged) {
                        Analytics.track(AnalyticsEvent.PURCHASED_SUCCESSFULLY)
                        p.messageCallback?.onMessage("Successfully Purchased", true)
                        return
                    } else {
                        // build() throws an IllegalArgumentException when the token is missing
                        val consumeParams = AcknowledgePurchaseParams
                                .newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                        withContext(Dispatchers.IO) {
                            PurchaseAcknowledgeTask(p, consumeParams).run()
                        }
                        // Returns without sending the closing message below.
                        return
                    }
                } else {
                    // Handle pending purchases
                    Analytics.track(AnalyticsEvent.PURCHASING_FAILURE)
                }
            }}
        // The listener in BillingManager never passes null, so this event is not tracked on that
        // path.
        if (purchases == null) {
            Analytics.track(AnalyticsEvent.PURCHASING_USER_CANCELLED)
        }
        // Reached when no entry was PURCHASED; the text comes from Analytics.lastEvent rather than
        // being built here.
        p.messageCallback?.onMessage(Analytics.lastEvent.message, false)
    }
}
