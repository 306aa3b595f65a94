/*
 * Receives the star rating from DialogRating on the share screen. It always shows a thank-you
 * toast and closes the dialog, then sends ratings of 4 or more to the in-app review flow and lower
 * ratings to the feedback screen.
 */
package ui.share;

import com.google.android.play.core.review.ReviewInfo;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogRating;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.share.FragmentShare;

import kotlin.jvm.internal.Intrinsics;

import callbacks.RatingListener;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

public final class RatingCallback implements RatingListener {
    public final DialogRating dialog;
    public final FragmentShare fragment;
    public final Task task;
    public RatingCallback(FragmentShare fragment, DialogRating dialog, Task task) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
        this.task = task;
    }

    @Override
    public void onRated(float rating) {
        FragmentShare owner = this.fragment;
        owner.showToast(R.string.rating_successful);
        dialog.dismiss();
        // The threshold is inclusive: a rating of 4.0 launches the review, while 3.5 navigates to
        // feedback.
        if (rating >= 4.0f) {
            // ReviewCompleteListener creates this callback only after requestReviewFlow succeeds,
            // so getResult holds a ReviewInfo and no second request is needed.
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            ReviewInfo info = (ReviewInfo)result;
            Task reviewFlow = ((ReviewManager) owner.reviewManager.getValue()).launchReviewFlow(owner.requireActivity(), info);
            Intrinsics.checkNotNullExpressionValue(reviewFlow, "launchReviewFlow(...)");
            // Type 1 makes ReviewCompleteListener log the launch events once the review flow
            // completes.
            reviewFlow.addOnCompleteListener(new ReviewCompleteListener(owner, 1));
        } else {
            owner.navigate(R.id.fragmentShare, R.id.action_fragmentShare_to_fragmentFeedback);
        }
    }
}
