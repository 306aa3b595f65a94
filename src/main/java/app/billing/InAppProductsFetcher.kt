/*
 * Builds a product-details request that asks for each id in the manager's inAppState as an in-app
 * product and runs it through the billing client's suspending queryProductDetails extension. The
 * result goes back unchanged to InAppProductsLoader, which calls this on the IO dispatcher.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class InAppProductsFetcher(private val manager: BillingManager)
{
    suspend fun run(): ProductDetailsResult {
        val billingClient = manager.billingClient
        val params = QueryProductDetailsParams.newBuilder()
        val productList = manager.inAppState.productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        params.setProductList(productList.toList())

        return billingClient.queryProductDetails(params.build())
    }
}
