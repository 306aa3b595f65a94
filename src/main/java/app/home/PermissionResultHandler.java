package app.home;

import android.content.Context;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome;

import ads.InterstitialAdsConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the permission result as a Boolean. Any other type throws ClassCastException, and null
 * throws NullPointerException on unboxing.
 */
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
        boolean booleanValue = ((Boolean) obj).booleanValue();
        FragmentHome fragment = this.fragment;
        // A denied result only shows a toast and never navigates.
        if (!booleanValue) {
            int i = FragmentHome.DEFAULT_CODE;
            fragment.showToast(R.string.permission_denied);
        } else if (booleanValue) {
            int i2 = FragmentHome.DEFAULT_CODE;
            fragment.getAdLoadState().getInterstitialAdsConfig().getClass();
            // With a loaded ad, navigation happens from the ad callbacks.
            boolean z = InterstitialAdsConfig.interstitialAd != null;
            // The same requestCode goes to the ad callback or to direct navigation. This way the
            // gallery receives the same argument on both paths.
            int i4 = this.requestCode;
            if (z) {
                InterstitialAdsConfig adManager = fragment.getAdLoadState().getInterstitialAdsConfig();
                Context context = fragment.requireContext();
                HomeActionCallback callback = new HomeActionCallback(fragment, i4);
                adManager.showInterstitialAd(context, callback);
            } else if (!z) {
                FragmentHome.navigateToGallery(fragment, i4);
            }
        }
        return Unit.INSTANCE;
    }
}
