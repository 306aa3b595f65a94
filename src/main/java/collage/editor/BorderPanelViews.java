/*
 * Holds one inflated border panel's views as three sets of slider, icon and value label (inner
 * corners, outer corners, spacing) under a scrolling root, so callers reach them by field rather
 * than by id lookups.
 */
package collage.editor;

import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;

/**
 * The border tab's views (view_collage_layout_border): a slider, an icon and a value label each
 * for the inner corners, the outer corners and the spacing, in a scrolling root.
 */
public final class BorderPanelViews {
    public final ScrollView root;
    public final Slider innerCornersSlider;
    public final Slider outerCornersSlider;
    public final Slider spaceSlider;
    /**
     * Each icon and label belongs with the slider of the same prefix, but nothing here links them;
     * keeping a label in step with its slider is left to the code that reads these fields.
     */
    public final ShapeableImageView innerCornersImage;
    public final ShapeableImageView outerCornersImage;
    public final ShapeableImageView spaceImage;
    public final TextView innerCornersLabel;
    public final TextView outerCornersLabel;
    public final TextView spaceLabel;

    /**
     * Only stores the references, with no null checks, so a view passed as null stays null in its
     * field.
     */
    public BorderPanelViews(ScrollView root, Slider innerCornersSlider, Slider outerCornersSlider, Slider spaceSlider, ShapeableImageView innerCornersImage, ShapeableImageView outerCornersImage, ShapeableImageView spaceImage, TextView innerCornersLabel, TextView outerCornersLabel, TextView spaceLabel) {
        this.root = root;
        this.innerCornersSlider = innerCornersSlider;
        this.outerCornersSlider = outerCornersSlider;
        this.spaceSlider = spaceSlider;
        this.innerCornersImage = innerCornersImage;
        this.outerCornersImage = outerCornersImage;
        this.spaceImage = spaceImage;
        this.innerCornersLabel = innerCornersLabel;
        this.outerCornersLabel = outerCornersLabel;
        this.spaceLabel = spaceLabel;
    }
}
