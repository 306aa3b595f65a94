/*
 * Enumerates five status constants and builds their EnumEntries list once, so getEntries returns
 * the same cached list on every call.
 */
package dev.pegasus.googleadmob.nativeAd.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum StatusAds {
    LOADING,
    RESPONSE,
    SUCCESS,
    FAILURE,
    TIMEOUT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
