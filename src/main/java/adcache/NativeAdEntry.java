package adcache;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A loaded native ad kept for its placement until it is shown or destroyed.
 */
public final class NativeAdEntry {
    public final NativeAd nativeAd;

    public NativeAdEntry(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
