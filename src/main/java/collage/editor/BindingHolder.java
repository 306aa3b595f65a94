package collage.editor;

/**
 * Holds a reference to a CollageToolsController2 and adds no behaviour.
 */
public final class BindingHolder {
    public final CollageToolsController2 binding;

    public BindingHolder(final CollageToolsController2 binding) {
        this.binding = binding;
    }
}
