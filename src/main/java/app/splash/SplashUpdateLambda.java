/*
 * Two unrelated two-argument callbacks share this class, chosen by variant. Variant 0 treats
 * target as a FragmentSplash and handles the end of an in-app update flow: if the fragment is
 * attached, it logs two analytics events and continues to queryPurchases. Any other variant treats
 * target as a SafeCollector and works as a fold step over an emitting coroutine context. It counts
 * elements that match the collector's own context and returns Integer.MIN_VALUE for a mismatch.
 */
package app.splash;

import kotlin.coroutines.CoroutineContext;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renrenex.layout.collagemaker.grid.ui.fragments.splash.FragmentSplash;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import kotlinx.coroutines.flow.internal.SafeCollector;

import kotlin.Unit;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class SplashUpdateLambda extends Lambda implements Function2 {
    public final int variant;
    public final Object target;

    public SplashUpdateLambda(int variant, Object target) {
        super(2);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                // In variant 0 the boolean and message are only logged; both outcomes end in
                // queryPurchases.
                boolean updated = ((Boolean) first).booleanValue();
                String message = (String) second;
                Intrinsics.checkNotNullParameter(message, "message");
                FragmentSplash fragmentSplash = (FragmentSplash) target;
                if (fragmentSplash.isAdded()) {
                    FirebaseAnalytics.getInstance(fragmentSplash.requireContext()).logEvent("checkForInAppUpdates", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>(String.valueOf(updated), message)));
                    FirebaseAnalytics.getInstance(fragmentSplash.requireContext()).logEvent("IN_APP_UPDATE", null);
                    FragmentSplash.queryPurchases(fragmentSplash);
                }
                return Unit.INSTANCE;
            default:
                // count is the running total from earlier elements, and each element equal to the
                // collector's element for the same key adds one.
                int count = ((Number) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = ((SafeCollector) target).collectContext.get(key);
                // The emitting job may be a ScopeCoroutine nested under the collector's job, so
                // the loop walks up through parent handles before comparing.
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job emitJob = (Job) element;
                    Job parentJob;
                    // Walk up through scoped coroutines until the collector's job is reached
                    while (true) {
                        parentJob = null;
                        if (emitJob == null) {
                            emitJob = null;
                            break;
                        }
                        if (emitJob == collectJob) {
                            break;
                        }
                        // A job that is neither the collector's job nor a ScopeCoroutine stops the
                        // walk, which leaves emitJob unequal to collectJob and leads to the
                        // exception below.
                        if (!(emitJob instanceof ScopeCoroutine)) {
                            break;
                        }
                        JobSupport jobImpl = (JobSupport) emitJob;
                        ChildHandle childLink = jobImpl.getParentHandle$kotlinx_coroutines_core();
                        if (childLink != null) {
                            parentJob = childLink.getParent();
                        }
                        emitJob = parentJob;
                    }
                    if (emitJob == collectJob) {
                        // When both jobs are null, the walk also ends with equality but adds
                        // nothing: with no job on either side, a count of 3 stays 3.
                        return collectJob != null ? count + 1 : count;
                    }
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                if (element == collectElement) {
                    return count + 1;
                }
                // A mismatch on any other key yields Integer.MIN_VALUE, which stays negative
                // through later increments; for example, MIN_VALUE plus three matches is still far
                // below zero.
                return Integer.MIN_VALUE;
        }
    }
}
