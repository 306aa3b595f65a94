package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing). There is no
 * Play Store here, so the client answers as for a user who has bought nothing: the connection
 * succeeds, every purchase query returns no purchases (unless a test's own call gave the user one)
 * and every product query returns no products. Answers arrive on the main thread, as the real
 * client delivers them.
 */
public class BillingClient {
    /** Response codes of BillingResult, as the real library numbers them. */
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;

        private BillingResponseCode() {
        }
    }

    /** Product types of product and purchase queries. */
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /** Builds a client for a context and a purchases-updated listener. */
    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;
    private final Map<String, List<Purchase>> owned = new HashMap<>();

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(ok());
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>(owned.getOrDefault(params.productType, Collections.emptyList()));
        mainHandler.post(() -> listener.onQueryPurchasesResponse(ok(), purchases));
    }

    /**
     * Not in the real library: a test's own call gives the user a purchase of the product type,
     * as if it had been bought in the store earlier. Nothing in the app calls it.
     */
    public void ownPurchase(String productType, Purchase purchase) {
        owned.computeIfAbsent(productType, type -> new ArrayList<>()).add(purchase);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        mainHandler.post(() -> listener.onProductDetailsResponse(ok(), Collections.emptyList()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(ok()));
    }

    /**
     * Nothing can be bought here: the purchase ends at once, through the purchases listener, as
     * the store ends it for an item it does not offer.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = BillingResult.newBuilder().setResponseCode(BillingResponseCode.ITEM_UNAVAILABLE)
                .setDebugMessage("The requested product is not available for purchase.").build();
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        return result;
    }

    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).setDebugMessage("").build();
    }
}
