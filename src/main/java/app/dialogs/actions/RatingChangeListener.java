/*
 * Reacts to user changes on the rating dialog's bar: it stores the new value on the dialog, shows
 * the submit button for any positive rating and picks an emoji image by range. Changes not made by
 * the user are ignored.
 */
package app.dialogs.actions;

import android.view.View;
import android.widget.RatingBar;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogRating;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
	public final DialogRating dialog;

	public RatingChangeListener(DialogRating dialogRating) {
		this.dialog = dialogRating;
	}

	@Override
	public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		DialogRating dialog = this.dialog;
		Intrinsics.checkNotNullParameter(dialog, "this$0");

		if (fromUser) {
			dialog.rating = rating;
			// A rating of exactly 0 counts as unrated and hides the button.
			boolean rated = rating > 0.0f;
			if (rated) {
				// View.INVISIBLE, unlike View.GONE, keeps the button's space in the
				// layout.
				dialog.getBinding().submitButton.setVisibility(View.VISIBLE);
			} else {
				dialog.getBinding().submitButton.setVisibility(View.INVISIBLE);
			}

			// The ranges share their edges and are tested in order, so an edge value takes the
			// lower image: 1.0 gives emoji 1, 2.0 gives emoji 2 and 2.5 gives emoji 3. A rating
			// above 5 leaves the image unchanged.
			if (0.0f <= rating && rating <= 1.0f) {
				dialog.getBinding().emojiImage.setImageResource(R.drawable.ic_emoji_1);
			} else if (1.0f <= rating && rating <= 2.0f) {
				dialog.getBinding().emojiImage.setImageResource(R.drawable.ic_emoji_2);
			} else if (2.0f <= rating && rating <= 3.0f) {
				dialog.getBinding().emojiImage.setImageResource(R.drawable.ic_emoji_3);
			} else if (3.0f <= rating && rating <= 4.0f) {
				dialog.getBinding().emojiImage.setImageResource(R.drawable.ic_emoji_4);
			} else if (4.0f <= rating && rating <= 5.0f) {
				dialog.getBinding().emojiImage.setImageResource(R.drawable.ic_emoji_5);
			}

		}
	}
}
