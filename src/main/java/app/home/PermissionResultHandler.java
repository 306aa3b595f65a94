/*
 * Handles the result of a permission request for one request code. A denial shows a toast. A grant
 * opens the gallery right away, or after an interstitial ad when one is loaded, in which case
 * HomeActionCallback carries the request code into the ad callbacks.
 */
package app.home;

import android.content.Context;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome;

import ads.InterstitialAdsConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final FragmentHome fragment;
    public final int requestCode;
    public PermissionResultHandler(FragmentHome fragment, int requestCode) {
        super(1);
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean: anything else fails the cast, and null fails the
        // unboxing.
        boolean granted = ((Boolean) obj).booleanValue();
        FragmentHome fragment = this.fragment;
        if (!granted) {
            fragment.showToast(R.string.permission_denied);
        } else if (granted) {
            // The getClass() result is discarded; the call only makes a null config throw before
            // the static ad field is read.
            fragment.getAdLoadState().getInterstitialAdsConfig().getClass();
            // With a loaded ad, navigation happens from the ad callbacks.
            boolean adLoaded = InterstitialAdsConfig.interstitialAd != null;
            int requestCode = this.requestCode;
            if (adLoaded) {
                InterstitialAdsConfig adManager = fragment.getAdLoadState().getInterstitialAdsConfig();
                Context context = fragment.requireContext();
                HomeActionCallback callback = new HomeActionCallback(fragment, requestCode);
                adManager.showInterstitialAd(context, callback);
            } else if (!adLoaded) {
                FragmentHome.navigateToGallery(fragment, requestCode);
            }
        }
        return Unit.INSTANCE;
    }
}
