package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play Billing's ProductDetailsResponseListener, the listener of a product query.
 */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
