package app.dialogs.actions;

import android.view.View;

import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogRating;

import kotlin.jvm.internal.Intrinsics;

import callbacks.RatingListener;

/**
 * Action 0 passes the dialog's stored rating to the callback without calling Y(). Other actions
 * only call Y().
 */
public final class RatingDialogClickListener implements View.OnClickListener {

	public final int action;
	public final DialogRating dialog;

	public RatingDialogClickListener(DialogRating dialogRating, int action) {
		this.action = action;
		this.dialog = dialogRating;
	}

	@Override
    public final void onClick(View view) {
		switch (action) {
			case 0: {
				int i = DialogRating.DEFAULT_RATING;
				DialogRating dialogRating = this.dialog;
				Intrinsics.checkNotNullParameter(dialogRating, "this$0");
				RatingListener ratingCallback = dialogRating.ratingListener;
				// A null callback makes the click a no-op.
				if (ratingCallback != null) {
					ratingCallback.onRated(dialogRating.rating);
				}
				break;
			}

			default: {
				int i = DialogRating.DEFAULT_RATING;
				DialogRating dialogRating2 = this.dialog;
				Intrinsics.checkNotNullParameter(dialogRating2, "this$0");

				dialogRating2.dismiss();
				break;
			}
		}
	}
}
