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

    public RatingCardHolder(ConstraintLayout root, ImageFilterView crossView, ImageFilterView iconView, MaterialButton submitButton, RatingBar ratingBar) {
        this.root = root;
        this.crossView = crossView;
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.ratingBar = ratingBar;
    }
}
