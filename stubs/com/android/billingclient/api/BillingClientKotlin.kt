// Stand-in for the Kotlin extensions of Google Play Billing (com.android.billingclient:billing-ktx):
// the suspending product query and its result.
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

/** The answer of a suspending product query. */
data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

/** Runs a product query and suspends until its answer arrives. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val deferred = CompletableDeferred<ProductDetailsResult>()
    queryProductDetailsAsync(params) { billingResult, list -> deferred.complete(ProductDetailsResult(billingResult, list)) }
    return deferred.await()
}
