package collage.editor;

/**
 * Holds a reference to a LayoutToolsController and adds no behaviour.
 */
public final class BindingHolder {
    public final LayoutToolsController controller;

    public BindingHolder(final LayoutToolsController controller) {
        this.controller = controller;
    }
}
