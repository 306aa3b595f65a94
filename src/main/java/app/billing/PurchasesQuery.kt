package app.billing

import analytics.Analytics
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import events.AnalyticsEvent

/**
 * The old-purchase check: asks Play for the user's in-app purchases; SubsResponseListener takes the
 * answer on to the subscriptions and to the result handler.
 */
class PurchasesQuery(private val manager: BillingManager)
{
    fun run() {
        Analytics.track(AnalyticsEvent.CONSOLE_OLD_PRODUCTS_IN_APP_FETCHING)
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        manager.billingClient.queryPurchasesAsync(params, SubsResponseListener(manager, 2))
    }
}
