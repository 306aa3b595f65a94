package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest (play-services-ads). A request carries nothing
 * here, since no ad server can be reached.
 */
public final class AdRequest {
    private AdRequest() {
    }

    /** Builds a request. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
