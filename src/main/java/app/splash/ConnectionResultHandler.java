package app.splash;

import billing.PurchaseFlow;

/**
 * Hears how the billing connection went and what the old-purchase check found.
 */
public interface ConnectionResultHandler {
    void onConnectionResult(String message, boolean connected);

    void onOldPurchaseResult(boolean result, PurchaseFlow purchaseFlow);
}
