package ui.share;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogRating;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.share.FragmentShare;

import checks.ParamChecks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener chosen by type: 0 handles the in-app review request, and any other value
 * handles the end of the launched review flow.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final int type;
    public final FragmentShare fragment;
    public ReviewCompleteListener(FragmentShare fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task it) {
        switch (this.type) {
            case 0:
                FragmentShare owner = this.fragment;
                ParamChecks.checkParameter("this$0", owner);
                ParamChecks.checkParameter("task", it);
                if (it.isSuccessful()) {
                    // The result is logged and the rating dialog shown only while the fragment is
                    // added (requireContext() throws once it is detached); otherwise it is dropped.
                    if (owner.isAdded()) {
                        FirebaseAnalytics.getInstance(owner.requireContext()).logEvent("initInAppReview", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("addOnCompleteListener", "Success")));
                        DialogRating dlg = new DialogRating();
                        dlg.ratingListener = new RatingCallback(owner, dlg, it);
                        try {
                            dlg.show(owner.getChildFragmentManager(), "dialog_rating");
                        } catch (Exception e) {
                            // failures to show the rating dialog are ignored
                        }
                        return;
                    }
                    return;
                }
                Throwable exception = it.getException();
                // A failure without an exception is recorded as the string "null", and only while
                // the fragment is added.
                String string = String.valueOf(exception != null ? exception.getMessage() : null);
                if (owner.isAdded()) FirebaseAnalytics.getInstance(owner.requireContext()).logEvent("initInAppReview", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("exception", string)));
                return;
            default:
                FragmentShare launcher = this.fragment;
                ParamChecks.checkParameter("this$0", launcher);
                ParamChecks.checkParameter("it", it);
                // The task outcome is not inspected, so every completion is recorded with
                // "Success", while the fragment is added.
                if (!launcher.isAdded()) return;
                FirebaseAnalytics.getInstance(launcher.requireContext()).logEvent("launchInAppFlow", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("addOnCompleteListener", "Success")));
                FirebaseAnalytics.getInstance(launcher.requireContext()).logEvent("IN_APP_INVOKED", null);
        }
    }
}
