package app.collage.frames;

import callbacks.OnImageClickListener;

/**
 * Links a view back to its CollageLayout2, whose photo count decides whether dragging is allowed.
 */
public final class PhotoItemHolder implements OnImageClickListener {
    public final CollageLayout2 owner;

    public PhotoItemHolder(final CollageLayout2 owner) {
        this.owner = owner;
    }
}
