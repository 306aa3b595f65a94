/*
 * Runs the in-app query on the IO dispatcher, then converts each returned ProductDetails into a
 * ProductInfo tagged with product type 1. Each one is appended to the manager's shared productList
 * and a copy is published. After a successful, non-empty query, the raw details are also kept in
 * inAppState. Analytics events mark the fetching, success, available, empty and failed outcomes.
 */
package app.billing

import analytics.Analytics
import com.android.billingclient.api.BillingClient
import events.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InAppProductsLoader(private val manager: BillingManager)
{
    suspend fun run() {
        Analytics.track(AnalyticsEvent.CONSOLE_PRODUCTS_IN_APP_FETCHING)
        withContext(Dispatchers.IO) {
            InAppProductsFetcher(manager).run()
        }.let { productDetailsResult ->
            if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Analytics.track(AnalyticsEvent.CONSOLE_PRODUCTS_IN_APP_FETCHED_SUCCESSFULLY)
                if (!productDetailsResult.productDetailsList.isNullOrEmpty()) {
                    for (productDetails in productDetailsResult.productDetailsList!!) {

                        val productInfo = ProductInfo()
                        productInfo.productId = productDetails.productId
                        // With no one-time offer, the safe call yields null and toString() turns
                        // it into the text "null". That text is what trim receives, and the
                        // currency code below gets the same text.
                        productInfo.originalPrice =
                                productDetails.oneTimePurchaseOfferDetails?.formattedPrice.toString().trim()
                        productInfo.priceCurrencyCode =
                                productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode.toString()
                        productInfo.productType = 1
                        // Unlike the two text fields above, a missing one-time offer leaves 0
                        // micros here.
                        productInfo.priceAmountMicros =
                                productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0

                        manager.productList.add(productInfo)
                        // Posted once per product, each time with the whole list, including any
                        // subscription entries already added; several quick posts may reach
                        // observers as only the latest value.
                        manager.mutableProductsLiveData.postValue(manager.productList.toList())
                    }

                    // add (in-app) productDetailList
                    manager.inAppState.productDetailList = productDetailsResult.productDetailsList!!
                    Analytics.track(AnalyticsEvent.CONSOLE_PRODUCTS_IN_APP_AVAILABLE) }
                else {
                    Analytics.track(AnalyticsEvent.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST) }
            } else {
                Analytics.track(AnalyticsEvent.CONSOLE_PRODUCTS_IN_APP_FETCHING_FAILED) } } }
}
