/*
 * Connects LiveData to NativeAdShowContinuation: each value the observed LiveData emits is passed
 * unchanged to the continuation given at construction.
 */
package app.nativeads;

import androidx.lifecycle.Observer;

import dev.pegasus.googleadmob.nativeAd.NativeAdsConfig;

import kotlin.jvm.functions.Function1;

public final class NativeAdsObserver
        implements Observer {

    public final Function1 callback;

    public NativeAdsObserver(NativeAdShowContinuation callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
