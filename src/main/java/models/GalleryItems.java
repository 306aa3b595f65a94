package models;

import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;

import java.util.List;

import states.LoadStatus;

/**
 * One gallery state: where the load stands and the pictures to show.
 */
public final class GalleryItems {
    public final LoadStatus state;
    public final List<PictureItem> items;

    public GalleryItems(LoadStatus state, List items) {
        this.state = state;
        this.items = items;
    }
}
