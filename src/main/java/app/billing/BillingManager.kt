/*
 * Keeps a lazily built Play Billing client plus the shared state that the separate loader, query
 * and task classes read and write. connectForProducts stores the result handler and copies the ids
 * into both the in-app and subscription state. It then continues at once if the client is ready,
 * or starts a connection that reports to a BillingResultHandler. onConnectionEstablished launches
 * the purchases query and both product loaders on the main dispatcher and posts a report to the
 * handler. Purchase updates from the client's listener go to PurchaseProcessor or to the purchase
 * flow's onFailed. The companion functions choose among disconnect, status and reconnect tasks
 * from isConnecting and isConnected.
 */
package app.billing

import analytics.Analytics
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import billing.purchase.PurchaseMapper
import billing.purchase.SubsProductsState
import callback.MessageCallback
import com.android.billingclient.api.BillingClient
import events.AnalyticsEvent
import app.splash.ConnectionResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.PurchaseFlow
import java.util.ArrayList

class BillingManager(val context: Context) {

    /**
     * Set on every connectForProducts call, replacing the previous handler; splash reports to
     * whichever handler is stored last.
     */
    var resultHandler: ConnectionResultHandler? = null
    var messageCallback: MessageCallback? = null

    /**
     * Only its listener is used here, to report purchase updates that are not handled as
     * successful.
     */
    var purchaseFlow: PurchaseFlow? = null

    /**
     * restoreConnection reads both flags to decide between reporting status and reconnecting.
     */
    var isConnecting = false
    var isConnected = false

    /**
     * Built on first access. In the listener, an OK response with a null or empty purchase list
     * also takes the else branch, so onFailed gets the debug message in that case too.
     */
    val billingClient by lazy {
        BillingClient.newBuilder(context).enablePendingPurchases().setListener { billingResult, purchases ->
             if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    PurchaseProcessor(purchases, this@BillingManager).run()
                }
            } else purchaseFlow?.listener?.onFailed(billingResult.debugMessage)
        }.build()
    }
    /**
     * inAppState and subsState receive the same id list in connectForProducts, and each loader
     * stores its own detail list.
     */
    val inAppState by lazy { SubsProductsState() }
    val subsState by lazy { SubsProductsState() }
    val productDetailsState by lazy { SubsProductsState() }

    /**
     * Both loaders append to this list in whatever order they finish; each post sends a toList
     * copy, so observers get a snapshot rather than the list being changed.
     */
    val productList = ArrayList<ProductInfo>()
    val mutableProductsLiveData = MutableLiveData<List<ProductInfo>>()

    val networkCallback = ConnectionCallback(this, 0)
    val connectionCallback = ConnectionCallback(this, 1)

    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The ids are asked for as in-app products and as subscriptions. The handler is stored before
     * the empty check, so it stays set even when the call is rejected.
     */
    fun connectForProducts(
        productIdsList: List<String>,
        resultHandler: ConnectionResultHandler
    ) {
        this.resultHandler = resultHandler

        if (productIdsList.isEmpty()) {
            Analytics.track(AnalyticsEvent.EMPTY_PRODUCT_ID_LIST)
            resultHandler.onConnectionResult("Product Ids list cannot be empty", false)
            return
        }
        // Both states hold the same list, so every id is queried once as INAPP and once as SUBS.
        inAppState.productIds = productIdsList
        subsState.productIds = productIdsList
        Analytics.track(AnalyticsEvent.CONNECTION_ESTABLISHING)
        // A ready client skips setup and starts loading directly; otherwise BillingResultHandler
        // receives the setup outcome.
        if (billingClient.isReady) {
            Analytics.track(AnalyticsEvent.CONNECTION_ALREADY_ESTABLISHING)
            onConnectionEstablished() }
        else
        billingClient.startConnection(BillingResultHandler(resultHandler, this))
    }

    fun onConnectionEstablished()
    {
        Analytics.track(AnalyticsEvent.CONNECTION_ESTABLISHED)
        // Three independent coroutines, so the in-app and subscription loaders may finish in
        // either order.
        CoroutineScope(Dispatchers.Main).launch {
            PurchasesQuery(this@BillingManager).run()
        }
        CoroutineScope(Dispatchers.Main).launch {
            InAppProductsLoader(this@BillingManager).run()
        }
        CoroutineScope(Dispatchers.Main).launch {
            SubsProductsLoader(this@BillingManager).run()
        }
        // The posted splash runs after the current main-thread message, not after the loaders
        // finish, because they suspend during their queries.
        Handler(Looper.getMainLooper()).post { splash() }
    }


    private fun splash() {
        // Does nothing if no handler has been stored.
        resultHandler?.onConnectionResult("", false)
    }

    companion object {

        @JvmStatic
        fun notifyDisconnected(manager: BillingManager) {
            CoroutineScope(Dispatchers.Main).launch {
                DisconnectedTask(manager).run()
            }
        }

        // Reports the connection state unless a connection attempt is still running,
        // and reconnects when no connection is established yet.
        @JvmStatic
        fun restoreConnection(manager: BillingManager) {
            // Worked cases: connecting and not connected skips the status task and only
            // reconnects; neither flag set runs status and then reconnect; connected runs status
            // and returns.
            if (!manager.isConnecting || manager.isConnected) {
                CoroutineScope(Dispatchers.Main).launch {
                    ConnectionStatusTask(manager).run()
                }
                if (manager.isConnected) {
                    return
                }
            }
            CoroutineScope(Dispatchers.Main).launch {
                ReconnectTask(manager).run()
            }
        }
    }
}
