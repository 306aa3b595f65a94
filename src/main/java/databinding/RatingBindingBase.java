/*
 * Inflates the rating dialog layout and finds its views by id. inflate runs required for six views
 * in a fixed order (cross, icon, submit, message, title, rating bar), then wraps the root with
 * four of them. The message and title views are not kept; they are looked up only so that a layout
 * without them throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;

/**
 * The rating dialog's views: the cross (cancel), the emoji image, the submit button and the rating
 * bar. Every view of the layout must be present; the first missing one throws with its name.
 */
public final class RatingBindingBase {
    public final ConstraintLayout root;
    public final ImageFilterView cancelButton;
    public final ImageFilterView emojiImage;
    public final MaterialButton submitButton;
    public final RatingBar ratingBar;

    private RatingBindingBase(ConstraintLayout root, ImageFilterView cancelButton, ImageFilterView emojiImage,
                              MaterialButton submitButton, RatingBar ratingBar) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.emojiImage = emojiImage;
        this.submitButton = submitButton;
        this.ratingBar = ratingBar;
    }

    public static RatingBindingBase inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root comes back detached and the
        // caller must attach it.
        View view = inflater.inflate(R.layout.dialog_rating, null, false);
        ImageFilterView cross = required(view, R.id.ifv_cross_Dialog_Rating);
        ImageFilterView icon = required(view, R.id.ifv_icon_Dialog_Rating);
        MaterialButton submit = required(view, R.id.mb_submit_Dialog_Rating);
        MaterialTextView message = required(view, R.id.mtv_message_Dialog_Rating);
        MaterialTextView title = required(view, R.id.mtv_title_Dialog_Rating);
        RatingBar ratingBar = required(view, R.id.ratingBar_Dialog_Rating);
        // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
        // ClassCastException here.
        return new RatingBindingBase((ConstraintLayout) view, cross, icon, submit, ratingBar);
    }

    private static <T extends View> T required(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }
}
