package ui.share;

import com.google.android.play.core.review.ReviewInfo;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogRating;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.share.FragmentShare;

import checks.ParamChecks;

import listeners.RatingListener;

import tasks.BaseTask;
import tasks.TaskImpl;

/**
 * Receives the rating from the dialog shown after a successful review request; task is that
 * request.
 */
public final class RatingCallback implements RatingListener {
    public final DialogRating dialog;
    public final FragmentShare fragment;
    public final BaseTask task;
    public RatingCallback(FragmentShare fragment, DialogRating dialog, BaseTask task) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
        this.task = task;
    }

    @Override
    public void onRated(float rating) {
        FragmentShare owner = this.fragment;
        // The toast and dismissal happen for every rating.
        owner.showToast(R.string.rating_successful);
        dialog.dismiss();
        // Ratings of 4.0 and above launch the in-app review flow with the ReviewInfo from the
        // earlier request. Lower ratings open the feedback screen.
        if (rating >= 4.0f) {
            Object result = task.getResult();
            // Throws if the earlier request produced no result.
            ParamChecks.checkExpression("getResult(...)", result);
            ReviewInfo info = (ReviewInfo)result;
            TaskImpl reviewFlow = ((com.google.android.play.core.review.b_2)owner.reviewManager.getValue()).a(owner.requireActivity(), info);
            ParamChecks.checkExpression("launchReviewFlow(...)", reviewFlow);
            reviewFlow.addListener(new ReviewCompleteListener(owner, 1));
        } else {
            owner.navigate(R.id.fragmentShare, R.id.action_fragmentShare_to_fragmentFeedback);
        }
    }
}
