package app.databinding;

import android.widget.RatingBar;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * A plain holder for the rating dialog's root and the views it acts on. References are fixed at
 * construction, and none is checked for null.
 */
public final class RatingCardHolder {
    public final ConstraintLayout root;
    public final ImageFilterView crossView;
    public final ImageFilterView iconView;
    public final MaterialButton submitButton;
    public final RatingBar ratingBar;

    public RatingCardHolder(ConstraintLayout constraintLayout, ImageFilterView imageFilterView, ImageFilterView imageFilterView2, MaterialButton materialButton, RatingBar ratingBar) {
        this.root = constraintLayout;
        this.crossView = imageFilterView;
        this.iconView = imageFilterView2;
        this.submitButton = materialButton;
        this.ratingBar = ratingBar;
    }
}
