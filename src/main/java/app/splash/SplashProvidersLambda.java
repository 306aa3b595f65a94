/*
 * Supplies splash-screen collaborators from a FragmentSplash. Variant 1 yields an
 * InAppUpdateManager bound to the hosting activity. Variant 2 yields AppComponents built from the
 * fragment's context and ad load state. Other values call navigateNext.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;

import ads.AdLoadState;

import com.renrenex.layout.collagemaker.grid.ui.activities.MainActivity;
import com.renrenex.layout.collagemaker.grid.ui.fragments.splash.FragmentSplash;

import app.remoteconfig.AppComponents;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import updates.InAppUpdateManager;

import kotlin.Unit;

/**
 * Zero-argument provider whose result depends on variant. Variants 1 and 2 each build a new object
 * per call. Any other value navigates onward and returns Unit.
 */
public final class SplashProvidersLambda extends Lambda implements Function0 {
    public final int variant;
    public final FragmentSplash splash;

    public SplashProvidersLambda(FragmentSplash fragmentSplash, int variant) {
        super(0);
        this.variant = variant;
        this.splash = fragmentSplash;
    }

    @Override
    public final Object invoke() {
        FragmentSplash fragmentSplash = this.splash;
        switch (this.variant) {
            case 1:
                // The cast requires the host activity to be a MainActivity; another host throws
                // ClassCastException, and a detached fragment makes requireActivity throw.
                MainActivity mainActivity = (MainActivity) fragmentSplash.requireActivity();
                return new InAppUpdateManager(mainActivity);
            case 2:
                // requireContext throws if the fragment is not attached, so this variant must be
                // invoked while it is.
                Context context = fragmentSplash.requireContext();
                AdLoadState adLoadState = fragmentSplash.getAdLoadState();
                return new AppComponents(context, adLoadState);
            default:
                fragmentSplash.navigateNext();
                return Unit.INSTANCE;
        }
    }
}
