package listeners;

import android.view.ViewGroup;

import app.collage.frames.CollageLayout2;

/**
 * Told about one CollageRenderer.buildLayout call: the built collage view, then the end of the
 * build once every cell has its photo.
 */
public interface LayoutListener {
    void onItemCreated(CollageLayout2 collageLayout, ViewGroup.LayoutParams params);

    void onLayoutFinished();
}
