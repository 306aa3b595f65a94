/*
 * Completion listener for the two in-app review tasks on the share screen, with the branch chosen
 * by type. Type 0 handles the requestReviewFlow result: on success it logs an event and opens
 * DialogRating wired to a RatingCallback, and on failure it logs the exception message. Any other
 * type follows launchReviewFlow and only logs two analytics events.
 */
package ui.share;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogRating;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.share.FragmentShare;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final int type;
    public final FragmentShare fragment;
    public ReviewCompleteListener(FragmentShare fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        // A result that comes after the share screen is left is dropped: every branch needs the
        // context, which requireContext() no longer has once the fragment is detached.
        if (!this.fragment.isAdded()) return;
        switch (this.type) {
            case 0:
                FragmentShare owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    FirebaseAnalytics.getInstance(owner.requireContext()).logEvent("initInAppReview", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("addOnCompleteListener", "Success")));
                    // The attachment is checked again right before the child fragment manager is
                    // used, since that manager needs an attached fragment.
                    if (owner.isAdded()) {
                        DialogRating dialog = new DialogRating();
                        // The task is passed to RatingCallback so that a high rating can reuse its
                        // ReviewInfo.
                        dialog.ratingListener = new RatingCallback(owner, dialog, task);
                        // show can throw, for instance IllegalStateException after the fragment's
                        // state is saved. In that case the rating prompt is skipped without any
                        // other effect.
                        try {
                            dialog.show(owner.getChildFragmentManager(), "dialog_rating");
                        } catch (Exception e) {
                            // failures to show the rating dialog are ignored
                        }
                        return;
                    }
                    return;
                }
                Throwable exception = task.getException();
                // A failure that has no exception is logged with the text "null".
                String message = String.valueOf(exception != null ? exception.getMessage() : null);
                FirebaseAnalytics.getInstance(owner.requireContext()).logEvent("initInAppReview", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("exception", message)));
                return;
            default:
                FragmentShare launcher = this.fragment;
                Intrinsics.checkNotNullParameter(launcher, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                FirebaseAnalytics.getInstance(launcher.requireContext()).logEvent("launchInAppFlow", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("addOnCompleteListener", "Success")));
                // This second event is logged with no parameters.
                FirebaseAnalytics.getInstance(launcher.requireContext()).logEvent("IN_APP_INVOKED", null);
        }
    }
}
