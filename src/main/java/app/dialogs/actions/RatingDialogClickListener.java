/*
 * Handles clicks on the rating dialog's buttons, choosing by the action given at construction.
 * Action 0 reads the rating that the rating bar listener last stored on the dialog.
 */
package app.dialogs.actions;

import android.view.View;

import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogRating;

import kotlin.jvm.internal.Intrinsics;

import callbacks.RatingListener;

/**
 * Action 0 passes the dialog's stored rating to the callback without calling dismiss(). Other
 * actions only call dismiss().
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
				DialogRating dialog = this.dialog;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				// With no callback set, the click does nothing: the rating is dropped and the
				// dialog stays open.
				RatingListener ratingCallback = dialog.ratingListener;
				if (ratingCallback != null) {
					ratingCallback.onRated(dialog.rating);
				}
				break;
			}

			default: {
				DialogRating dialog = this.dialog;
				Intrinsics.checkNotNullParameter(dialog, "this$0");

				dialog.dismiss();
				break;
			}
		}
	}
}
