package collage.editor;

/**
 * Holds a reference to a LayoutToolsController and adds no behaviour.
 */
public final class BindingHolder {
    public final LayoutToolsController binding;

    public BindingHolder(final LayoutToolsController binding) {
        this.binding = binding;
    }
}
