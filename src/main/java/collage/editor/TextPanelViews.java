package collage.editor;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.RecyclerBinding;

/**
 * The text panel's views (view_collage_text): its root layout, the close and done buttons, and the
 * colour and font lists.
 */
public final class TextPanelViews {
    public final ConstraintLayout root;
    public final ImageFilterView closeButton;
    public final ImageFilterView doneButton;
    public final RecyclerBinding colorsBinding;
    public final RecyclerBinding fontsBinding;

    public TextPanelViews(ConstraintLayout root, ImageFilterView closeButton, ImageFilterView doneButton, RecyclerBinding colorsBinding, RecyclerBinding fontsBinding) {
        this.root = root;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.colorsBinding = colorsBinding;
        this.fontsBinding = fontsBinding;
    }
}
