/*
 * Runs the subscription query on the IO dispatcher. On success, it builds one ProductInfo for each
 * product that has at least one offer, reading only the pricing phases of the first offer. Free
 * phases mark a trial and set its length in days, and paid phases set the price fields. The
 * entries are appended to the shared productList and posted once after the loop, then the raw
 * details are stored in subsState.
 */
package app.billing

import analytics.Analytics
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import events.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubsProductsLoader(private val manager: BillingManager)
{
    suspend fun run() {
        val p = manager
        Analytics.track(AnalyticsEvent.CONSOLE_PRODUCTS_SUB_FETCHING)
        val productDetailsResult = withContext(Dispatchers.IO) {
            SubsProductsFetcher(p).run()
        }

        if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Analytics.track(AnalyticsEvent.CONSOLE_PRODUCTS_SUB_FETCHED_SUCCESSFULLY)
            if (!productDetailsResult.productDetailsList.isNullOrEmpty()) {
                for (productDetails in productDetailsResult.productDetailsList!!) {
                    // Products skipped here still remain in the raw list stored in subsState.
                    if (productDetails.subscriptionOfferDetails.isNullOrEmpty()) continue

                    // Pricing phases of the first subscription offer
                    val temp: List<ProductDetails.PricingPhase> = productDetails
                            .subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList

                    val tempProductInfo = ProductInfo()
                    tempProductInfo.productId = productDetails.productId

                    // Later phases overwrite earlier ones: with phases [free P7D, paid], the entry
                    // gets a 7-day trial and the paid price; with two paid phases, the last
                    // phase's price remains.
                    for (it in temp) {

                        if (it.priceAmountMicros == 0L) {
                            tempProductInfo.isTrial = true
                            // Only four periods are mapped; any other, such as P1W or P14D, gives
                            // 1, and P1M counts as 30.
                            tempProductInfo.trialPeriod = when (it.billingPeriod) {
                                "P3D" -> 3
                                "P5D" -> 5
                                "P7D" -> 7
                                "P1M" -> 30
                                else -> 1
                            }
                        } else {
                            // productType is never set here, so it keeps ProductInfo's default,
                            // unlike the in-app loader's 1.
                            tempProductInfo.priceCurrencyCode = it.priceCurrencyCode
                            tempProductInfo.originalPrice = it.formattedPrice.trim()
                            tempProductInfo.priceAmountMicros = it.priceAmountMicros
                        }
                    }
                    p.productList.add(tempProductInfo)
                }
                // One post per run, after all products are added, unlike the per-product posts of
                // the in-app loader.
                p.mutableProductsLiveData.postValue(p.productList.toList())

                // add sub productDetailList
                p.subsState.productDetailList = productDetailsResult.productDetailsList!!
                Analytics.track(AnalyticsEvent.CONSOLE_PRODUCTS_SUB_AVAILABLE)
            } else {
                Analytics.track(AnalyticsEvent.CONSOLE_PRODUCTS_SUB_NOT_EXIST)
            }}
        else { Analytics.track(AnalyticsEvent.CONSOLE_PRODUCTS_SUB_FETCHING_FAILED) }
    }
}
