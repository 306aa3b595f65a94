/*
 * Reacts to a failed native ad load: it logs the placement and the SDK's message under the tag
 * AdsInformation, then hands the config and the error to a TaskLambda that runs at once.
 */
package app.nativeads;

import android.util.Log;

import app.startup.TaskLambda;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import dev.pegasus.googleadmob.nativeAd.NativeAdsConfig;

/**
 * Publishes a failed native ad load with the SDK's error message.
 */
public final class NativeAdLoadFailureListener extends AdListener {
    public final String placement;
    public final NativeAdsConfig config;

    public NativeAdLoadFailureListener(String placement, NativeAdsConfig config) {
        this.placement = placement;
        this.config = config;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("AdsInformation", placement + " -> loadNativeAd: " + error.getMessage());
        // The TaskLambda is built and invoked on the thread of this callback and is not kept.
        new TaskLambda(config, 9, error).invoke();
    }
}
