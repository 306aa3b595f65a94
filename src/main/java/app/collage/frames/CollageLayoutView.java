package app.collage.frames;

import android.content.Context;
import android.view.DragEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import callbacks.OnImageReadyListener;

import listeners.LayoutListener;

/**
 * The collage view of one template: a frame holding a FrameImageView per photo item. Its own
 * background shows in the spacing between the cells. It tells the listener when every cell has
 * its photo, and swaps the photos of two cells when one is dragged onto the other.
 */
public final class CollageLayoutView extends FrameLayout implements OnImageReadyListener, View.OnDragListener {
    public final ArrayList photoItems;
    public final LayoutListener listener;
    private int readyCount;

    public CollageLayoutView(Context context, ArrayList photoItems, LayoutListener listener) {
        super(context);
        this.photoItems = photoItems;
        this.listener = listener;
    }

    /**
     * Counts the cells that have their photo; the build is finished once, with the last one.
     */
    @Override
    public final void onImageReady() {
        this.readyCount++;
        if (this.readyCount == this.photoItems.size()) {
            this.listener.onLayoutFinished();
        }
    }

    public final void applySpacingAndCorner(float space, float corner) {
        for (int i = 0; i < getChildCount(); i++) {
            ((FrameImageView) getChildAt(i)).setSpacingAndCorner(space, corner);
        }
    }

    /**
     * Takes drags started on one of its cells; a drop on another cell swaps their photos.
     */
    @Override
    public final boolean onDrag(View view, DragEvent event) {
        Object source = event.getLocalState();
        if (event.getAction() == DragEvent.ACTION_DROP && source instanceof FrameImageView && source != view) {
            FrameImageView.swapImages((FrameImageView) source, (FrameImageView) view);
        }
        return source instanceof FrameImageView;
    }
}
