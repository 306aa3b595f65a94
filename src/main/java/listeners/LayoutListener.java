package listeners;

import android.view.ViewGroup;

import app.collage.frames.CollageLayoutView;

/**
 * Told about one CollageRenderer.buildLayout call: the built collage view, then the end of the
 * build once every cell has its photo.
 */
public interface LayoutListener {
    void onItemCreated(CollageLayoutView collageLayout, ViewGroup.LayoutParams params);

    void onLayoutFinished();
}
