/*
 * Stores each native ad the loader delivers in the config's loadedAds under this listener's
 * placement, then posts a SUCCESS NativeLoadResource to the config's load-response LiveData.
 */
package app.nativeads;

import adcache.NativeAdEntry;

import com.google.android.gms.ads.nativead.NativeAd;

import dev.pegasus.googleadmob.nativeAd.NativeAdsConfig;
import dev.pegasus.googleadmob.nativeAd.enums.StatusAds;
import dev.pegasus.googleadmob.nativeAd.resource.NativeLoadResource;

/**
 * Keeps a loaded native ad under its placement and publishes the success.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdsConfig config;
    public final String placement;

    public NativeAdLoadedListener(NativeAdsConfig config, String placement) {
        this.config = config;
        this.placement = placement;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        config.loadedAds.put(placement, new NativeAdEntry(nativeAd));
        // The ad is stored before the post, so an observer reacting to SUCCESS already finds it in
        // loadedAds; postValue lets the callback run on any thread, and the null is the resource's
        // second field.
        config._nativeLoadResponse.postValue(new NativeLoadResource(StatusAds.SUCCESS, null));
    }
}
