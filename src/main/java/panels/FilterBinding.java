package panels;

import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the filters panel (view_collage_filters): its root, the frame that holds the filter
 * list, and the close and done buttons.
 */
public final class FilterBinding {
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final ImageFilterView closeButton;
    public final ImageFilterView doneButton;

    public FilterBinding(ConstraintLayout root, FrameLayout container, ImageFilterView closeButton, ImageFilterView doneButton) {
        this.root = root;
        this.container = container;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
    }
}
