package models;

import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;

import states.LoadState;

/**
 * One collage build event: its state and, for a built view, the collage item that holds it.
 */
public final class ItemWrapper {
    public final LoadState state;
    public final CollageItem collageItem;

    public ItemWrapper(LoadState state, CollageItem collageItem) {
        this.state = state;
        this.collageItem = collageItem;
    }
}
