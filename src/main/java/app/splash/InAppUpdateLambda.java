/*
 * Handles the outcome of an in-app update availability check on the splash screen. When the
 * fragment is still attached, it logs the outcome to Firebase Analytics. It then either starts the
 * update flow through InAppUpdateManager or, when no update is available, moves on to querying
 * purchases. Each failure to launch the flow goes to the same SplashUpdateLambda callback, which
 * also ends in queryPurchases.
 */
package app.splash;

import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import com.renrenex.layout.collagemaker.grid.ui.fragments.splash.FragmentSplash;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import updates.InAppUpdateManager;

import kotlin.Unit;

public final class InAppUpdateLambda extends Lambda implements Function2 {
    public final FragmentSplash splash;
    public final InAppUpdateManager updateManager;

    public InAppUpdateLambda(FragmentSplash fragmentSplash, InAppUpdateManager updateManager) {
        super(2);
        this.splash = fragmentSplash;
        this.updateManager = updateManager;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        boolean available = ((Boolean) first).booleanValue();
        String message = (String) second;
        Intrinsics.checkNotNullParameter(message, "message");
        FragmentSplash fragmentSplash = this.splash;
        // A detached fragment has no context for requireContext, so the whole step is skipped and
        // nothing more runs from this callback.
        if (fragmentSplash.isAdded()) {
            Context context = fragmentSplash.requireContext();
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).logEvent("checkForInAppUpdates", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>(String.valueOf(available), message)));
            if (available) {
                InAppUpdateManager manager = this.updateManager;
                SplashUpdateLambda splashUpdateLambda = new SplashUpdateLambda(0, fragmentSplash);
                manager.resultCallback = splashUpdateLambda;
                UpdateFlowStarter launchCallback = new UpdateFlowStarter(manager, splashUpdateLambda);
                try {
                    AppUpdateInfo updateInfo = manager.updateInfo;
                    // A null updateInfo and a SendIntentException both end in the callback with
                    // false. That callback still leads on to queryPurchases while the fragment is
                    // attached, so the splash flow does not stall.
                    if (updateInfo != null) {
                        manager.getAppUpdateManager().startUpdateFlowForResult(updateInfo, manager.updateType, launchCallback, UpdateFlowStarter.REQUEST_CODE);
                    } else {
                        splashUpdateLambda.invoke(Boolean.FALSE, "Failed to Launch Update Flow, try again later");
                    }
                } catch (IntentSender.SendIntentException e) {
                    splashUpdateLambda.invoke(Boolean.FALSE, String.valueOf(e.getMessage()));
                }
            } else {
                FragmentSplash.queryPurchases(fragmentSplash);
            }
        }
        return Unit.INSTANCE;
    }
}
