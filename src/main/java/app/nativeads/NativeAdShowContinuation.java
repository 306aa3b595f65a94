/*
 * Reacts to each NativeLoadResource that a load emits, and NativeAdsObserver forwards LiveData
 * values here. On FAILURE it can clear and hide the container. On SUCCESS it hands the config's
 * showNativeAd the same placement, container, owner, flag and callback, but only when an entry
 * holding an ad is cached for that placement. Otherwise it calls the callback with null. Other
 * statuses are logged and ignored, and any exception raised along the way is passed to the
 * callback.
 */
package app.nativeads;

import adcache.NativeAdEntry;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import dev.pegasus.googleadmob.nativeAd.NativeAdsConfig;
import dev.pegasus.googleadmob.nativeAd.resource.NativeLoadResource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * The callback which is invoked after the loading of a native ad
 * */
public final class NativeAdShowContinuation
        extends Lambda
        implements Function1 {

    public final NativeAdsConfig config;
    public final String placement;
    public final Function1 callback;
    /**
     * When true, a FAILURE result empties the container and sets it to GONE. The same flag is
     * passed on to showNativeAd.
     */
    public final boolean clearOnFailure;
    public final ViewGroup container;
    public final LifecycleOwner lifecycleOwner;


    public NativeAdShowContinuation(NativeAdsConfig config, String placement, Function1 callback, boolean clearOnFailure, ViewGroup container, LifecycleOwner lifecycleOwner) {
        super(1);
        this.config = config;
        this.placement = placement;
        this.callback = callback;
        this.clearOnFailure = clearOnFailure;
        this.container = container;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        NativeLoadResource resource = (NativeLoadResource) value;
        Function1 callback = this.callback;
        ViewGroup container = this.container;

        try {
            StringBuilder message = new StringBuilder();
            message.append("showNativeAd: ");
            message.append(resource);

            Log.d("AdsInformation", message.toString());

            switch (resource.getStatusAds()) {
                case FAILURE:
                    // On FAILURE the callback is not invoked. Only the container may change.
                    if (this.clearOnFailure) {
                        container.removeAllViews();
                        container.setVisibility(View.GONE);
                    }
                    break;

                case SUCCESS: {
                    // loadedAds is keyed by placement. A missing key gives null here and takes the
                    // null branch below.
                    NativeAdEntry entry = (NativeAdEntry) this.config.loadedAds.get(this.placement);
                    Unit shown;

                    // SUCCESS alone is not enough. An entry with an ad object must be cached under
                    // this placement.
                    if (entry != null && entry.nativeAd != null) {

                        // Show only when an ad object is cached for this placement.
                        this.config.showNativeAd(
                                this.placement,
                                this.container,
                                this.lifecycleOwner,
                                this.clearOnFailure,
                                this.callback
                        );
                        shown = unit;

                    } else {
                        // A null here marks that nothing was shown. For example, SUCCESS with no
                        // cached entry leads to callback.invoke(null).
                        shown = null;
                    }

                    if (shown == null) {
                        callback.invoke(null);
                    }
                    break;
                }

                // Any other status, such as a loading or timeout state, does nothing beyond the
                // log line above.
                default:
                    break;
            }
        } catch (Exception e) {

            // This also catches a null resource: the log line accepts it, but getStatusAds throws,
            // and that exception reaches the callback.
            callback.invoke(e);
        }

        return unit;
    }
}
