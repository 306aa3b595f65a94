/*
 * Takes the answer of a purchases query and finds the first purchase whose state is PURCHASED.
 * Depending on the kind and that finding, it either launches the subscription fetch on the main
 * dispatcher or posts the outcome to the manager's result handler on the main looper.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import app.splash.ConnectionResultHandler;

import billing.purchase.PurchaseMapper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Answer of the old-purchase check. Kind 2 gets the in-app purchases: a bought one ends the check,
 * otherwise the subscriptions are asked for (SubsFetchContinuation). Kind 3 gets the subscriptions
 * and ends the check. At the end the result handler hears whether anything was bought.
 */
public final class SubsResponseListener implements PurchasesResponseListener {
    public final BillingManager manager;
    public final int kind;

    public SubsResponseListener(BillingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Stays null when the response code is not OK, so a failed query counts as nothing bought.
        Purchase bought = null;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    bought = purchase;
                    break;
                }
            }
        }
        // Only an in-app answer with nothing bought goes on to the subscriptions. A kind 3 answer
        // always ends the check here, bought or not.
        if (kind == 2 && bought == null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubsFetchContinuation(manager, null));
            return;
        }
        // An effectively final copy is needed so the posted lambda can capture it, because bought
        // is reassigned in the loop.
        Purchase result = bought;
        // The handler is read when the post runs on the main thread. If it is null at that moment,
        // the outcome is dropped.
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectionResultHandler handler = manager.getResultHandler();
            if (handler != null) {
                // A bought purchase becomes a lifetime entry whose dates are written as "dd MMM
                // yyyy" in English.
                handler.onOldPurchaseResult(result != null, result == null ? null : PurchaseMapper.toLifetimeEntry(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH), result));
            }
        });
    }
}
