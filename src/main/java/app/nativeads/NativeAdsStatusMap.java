/*
 * Holds a lookup table indexed by StatusAds ordinal: SUCCESS maps to 1, FAILURE to 2, and every
 * other status stays 0.
 */
package app.nativeads;

import dev.pegasus.googleadmob.nativeAd.enums.StatusAds;

public abstract class NativeAdsStatusMap {
    public static final int[] $SwitchMap$dev$pegasus$googleadmob$nativeAd$enums$StatusAds;

    static {
        int[] map = new int[StatusAds.values().length];
        try {
            map[StatusAds.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StatusAds.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dev$pegasus$googleadmob$nativeAd$enums$StatusAds = map;
    }
}
