/*
 * Pairs a native ad load status with its exception, which may be null.
 */
package dev.pegasus.googleadmob.nativeAd.resource

import androidx.annotation.Keep
import dev.pegasus.googleadmob.nativeAd.enums.StatusAds

@Keep
data class NativeLoadResource(val statusAds: StatusAds, val exception: Exception?) {
    companion object
}
