/*
 * Wraps a native-ad load status for publishing. A failure carries the exception that caused it,
 * while loading carries null because nothing has gone wrong yet.
 */
package nativeads;

import dev.pegasus.googleadmob.nativeAd.enums.StatusAds;
import dev.pegasus.googleadmob.nativeAd.resource.NativeLoadResource;

/**
 * Builds the load states that the native ad config publishes.
 */
public final class NativeLoadResultFactory {
    private NativeLoadResultFactory() {
    }

    public static NativeLoadResource failure(Exception exception) {
        return new NativeLoadResource(StatusAds.FAILURE, exception);
    }

    public static NativeLoadResource loading() {
        return new NativeLoadResource(StatusAds.LOADING, null);
    }
}
