package dev.pegasus.googleadmob.nativeAd

import adcache.NativeAdEntry
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.nativeads.NativeAdLoadContinuation
import app.nativeads.NativeAdShowContinuation
import app.nativeads.NativeAdsObserver
import app.nativeads.NativeLoadFailureTask
import app.nativeads.NativeLoadTimeoutTask
import com.google.android.gms.ads.nativead.NativeAdView
import dev.pegasus.googleadmob.nativeAd.resource.NativeLoadResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the native ad of each placement, keeps the loaded ones and shows them in a screen's
 * container. Every load outcome is published in [nativeLoadResponse].
 */
class NativeAdsConfig(@JvmField val context: Context) {

    @JvmField
    val _nativeLoadResponse = MutableLiveData<NativeLoadResource>()
    val nativeLoadResponse: LiveData<NativeLoadResource> get() = _nativeLoadResponse

    /** The loaded ads, by placement. */
    @JvmField
    val loadedAds = HashMap<String, NativeAdEntry>()

    /**
     * A placement with a kept ad reports success at once. Without an id, offline, for a buyer or
     * when remote config has the ad off, the failure is reported instead of a request; otherwise the
     * ad is requested and a timeout is posted.
     */
    fun loadNativeAd(placement: String, adId: String, isInternetConnected: Boolean, remoteConfigValue: Int, isAdsEnabled: Boolean, timeout: Long = 10000L) {
        val kind = when {
            loadedAds[placement]?.nativeAd != null -> 5
            adId.isBlank() -> 0
            !isInternetConnected -> 2
            !isAdsEnabled -> 3
            remoteConfigValue == 0 -> 4
            else -> {
                Log.d("AdsInformation", "$placement -> loadNativeAd: requested")
                @Suppress("UNCHECKED_CAST")
                CoroutineScope(Dispatchers.Main).launch(block = NativeAdLoadContinuation(this, adId, placement, null) as suspend CoroutineScope.() -> Unit)
                val timeoutTask = NativeLoadTimeoutTask(this, placement, timeout)
                Handler(Looper.getMainLooper()).postDelayed({ timeoutTask.invoke() }, timeout)
                return
            }
        }
        NativeLoadFailureTask(this, kind).invoke()
    }

    /**
     * Shows the placement's kept ad in the container; without one, the container follows the
     * published load outcomes. The callback runs once an ad is shown (or a load succeeded without
     * one) with null, or with the exception that stopped it.
     */
    fun showNativeAd(placement: String, container: ViewGroup, lifecycleOwner: LifecycleOwner, clearOnFailure: Boolean = true, callback: (Any?) -> Any?) {
        val nativeAd = loadedAds[placement]?.nativeAd
        if (nativeAd == null) {
            nativeLoadResponse.observe(lifecycleOwner, NativeAdsObserver(NativeAdShowContinuation(this, placement, callback, clearOnFailure, container, lifecycleOwner)))
            return
        }
        val adView = NativeAdView(context)
        adView.setNativeAd(nativeAd)
        container.removeAllViews()
        container.addView(adView)
        callback(null)
    }

    fun onDestroy(placement: String) {
        loadedAds.remove(placement)?.nativeAd?.destroy()
    }
}
