package collage.editor;

/**
 * The text panel's views in five slots, as the editor reads them: helper is the root layout, index
 * the close button, firstSource the done button, secondSource the colour list and options the font
 * list.
 */
public final class TextPanelViews {
    public final Object helper;
    public final Object index;
    public final Object firstSource;
    public final Object secondSource;
    public final Object options;

    public TextPanelViews(Object helper, Object index, Object firstSource, Object secondSource, Object options) {
        this.helper = helper;
        this.index = index;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.options = options;
    }
}
