/*
 * Acts as a one-shot observer of the splash screen's native ad load response. On the first value
 * it unregisters itself. A TIMEOUT status then sets the fragment's adsLoadedCount to 2 before
 * onAdLoaded is called on the fragment.
 */
package app.splash;

import androidx.lifecycle.Observer;

import com.renrenex.layout.collagemaker.grid.ui.fragments.splash.FragmentSplash;

import dev.pegasus.googleadmob.nativeAd.enums.StatusAds;
import dev.pegasus.googleadmob.nativeAd.resource.NativeLoadResource;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdObserver implements Observer {
    public final FragmentSplash fragment;

    public NativeAdObserver(FragmentSplash fragmentSplash) {
        this.fragment = fragmentSplash;
    }

    @Override
    public final void onChanged(Object obj) {
        NativeLoadResource nativeLoadResource = (NativeLoadResource) obj;
        Intrinsics.checkNotNullParameter(nativeLoadResource, "value");
        FragmentSplash fragmentSplash = this.fragment;
        // The observer removes itself before handling the value, so later emissions of the same
        // response are not handled again.
        fragmentSplash.getAdLoadState().getNativeAdsConfig().getNativeLoadResponse().removeObserver(this);
        if (nativeLoadResource.getStatusAds() == StatusAds.TIMEOUT) {
            fragmentSplash.adsLoadedCount = 2;
        }
        FragmentSplash.onAdLoaded(fragmentSplash);
    }
}
