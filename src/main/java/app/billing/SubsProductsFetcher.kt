/*
 * Queries the billing client for subscription details of each id in subsState and returns the raw
 * result. SubsProductsLoader calls it on the IO dispatcher and reads the response code and details
 * list.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class SubsProductsFetcher(private val manager: BillingManager)
{
    /**
     * This is the in-app query with SUBS type and subsState.productIds instead.
     */
    suspend fun run(): ProductDetailsResult {
        val billingClient = manager.billingClient
        val params = QueryProductDetailsParams.newBuilder()
        // connectForProducts puts the same list here as in inAppState, so these ids match the
        // in-app query.
        val productList = manager.subsState.productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        params.setProductList(productList.toList())

        return billingClient.queryProductDetails(params.build())
    }
}
