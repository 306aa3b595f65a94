package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads SDK's NativeAdOptions. Only the default options are used.
 */
public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    /** Builds the options. */
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
