package app.collage.frames;

import callbacks.OnImageClickListener;

/**
 * Links a view back to its CollageLayoutView, whose photo count decides whether dragging is allowed.
 */
public final class PhotoItemHolder implements OnImageClickListener {
    public final CollageLayoutView owner;

    public PhotoItemHolder(final CollageLayoutView owner) {
        this.owner = owner;
    }
}
