/*
 * Builds the entries for two background pickers, one of 25 solid colours and one of 19 gradients,
 * each as a fresh list of RecyclerViewItem objects whose first argument equals its own index in
 * the list. Both methods work the same way: they fill the list in a fixed order, then flag at most
 * one entry as selected from the caller's position. Nothing is cached or shared between calls, so
 * setting selector on one returned list never affects another.
 */
package app.collage.options;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import java.util.ArrayList;

/**
 * Holds only static factories and keeps no state, and each call rebuilds its list from scratch.
 */
public final class CollageBackgrounds {

    /**
     * Returns the 25 colour entries. The position is a list index, and each entry's id equals its
     * index, so colorBackgroundItems(3) flags the entry with id 3, built from the color_4
     * drawables; pass -1 for no selection.
     */
    public static ArrayList colorBackgroundItems(int position) {
        // This is a raw ArrayList, so anything reading it must cast each element back to
        // RecyclerViewItem, as the selection step below does.
        ArrayList items = new ArrayList();
        // Each entry passes a small and a large drawable with the same suffix, two nulls and 56,
        // and its id runs from 0 to 24, always one less than the drawable suffix.
        items.add(new RecyclerViewItem(0, R.drawable.ic_collage_background_small_color_1, R.drawable.ic_collage_background_large_color_1, null, null, 56));
        items.add(new RecyclerViewItem(1, R.drawable.ic_collage_background_small_color_2, R.drawable.ic_collage_background_large_color_2, null, null, 56));
        items.add(new RecyclerViewItem(2, R.drawable.ic_collage_background_small_color_3, R.drawable.ic_collage_background_large_color_3, null, null, 56));
        items.add(new RecyclerViewItem(3, R.drawable.ic_collage_background_small_color_4, R.drawable.ic_collage_background_large_color_4, null, null, 56));
        items.add(new RecyclerViewItem(4, R.drawable.ic_collage_background_small_color_5, R.drawable.ic_collage_background_large_color_5, null, null, 56));
        items.add(new RecyclerViewItem(5, R.drawable.ic_collage_background_small_color_6, R.drawable.ic_collage_background_large_color_6, null, null, 56));
        items.add(new RecyclerViewItem(6, R.drawable.ic_collage_background_small_color_7, R.drawable.ic_collage_background_large_color_7, null, null, 56));
        items.add(new RecyclerViewItem(7, R.drawable.ic_collage_background_small_color_8, R.drawable.ic_collage_background_large_color_8, null, null, 56));
        items.add(new RecyclerViewItem(8, R.drawable.ic_collage_background_small_color_9, R.drawable.ic_collage_background_large_color_9, null, null, 56));
        items.add(new RecyclerViewItem(9, R.drawable.ic_collage_background_small_color_10, R.drawable.ic_collage_background_large_color_10, null, null, 56));
        items.add(new RecyclerViewItem(10, R.drawable.ic_collage_background_small_color_11, R.drawable.ic_collage_background_large_color_11, null, null, 56));
        items.add(new RecyclerViewItem(11, R.drawable.ic_collage_background_small_color_12, R.drawable.ic_collage_background_large_color_12, null, null, 56));
        items.add(new RecyclerViewItem(12, R.drawable.ic_collage_background_small_color_13, R.drawable.ic_collage_background_large_color_13, null, null, 56));
        items.add(new RecyclerViewItem(13, R.drawable.ic_collage_background_small_color_14, R.drawable.ic_collage_background_large_color_14, null, null, 56));
        items.add(new RecyclerViewItem(14, R.drawable.ic_collage_background_small_color_15, R.drawable.ic_collage_background_large_color_15, null, null, 56));
        items.add(new RecyclerViewItem(15, R.drawable.ic_collage_background_small_color_16, R.drawable.ic_collage_background_large_color_16, null, null, 56));
        items.add(new RecyclerViewItem(16, R.drawable.ic_collage_background_small_color_17, R.drawable.ic_collage_background_large_color_17, null, null, 56));
        items.add(new RecyclerViewItem(17, R.drawable.ic_collage_background_small_color_18, R.drawable.ic_collage_background_large_color_18, null, null, 56));
        items.add(new RecyclerViewItem(18, R.drawable.ic_collage_background_small_color_19, R.drawable.ic_collage_background_large_color_19, null, null, 56));
        items.add(new RecyclerViewItem(19, R.drawable.ic_collage_background_small_color_20, R.drawable.ic_collage_background_large_color_20, null, null, 56));
        items.add(new RecyclerViewItem(20, R.drawable.ic_collage_background_small_color_21, R.drawable.ic_collage_background_large_color_21, null, null, 56));
        items.add(new RecyclerViewItem(21, R.drawable.ic_collage_background_small_color_22, R.drawable.ic_collage_background_large_color_22, null, null, 56));
        items.add(new RecyclerViewItem(22, R.drawable.ic_collage_background_small_color_23, R.drawable.ic_collage_background_large_color_23, null, null, 56));
        items.add(new RecyclerViewItem(23, R.drawable.ic_collage_background_small_color_24, R.drawable.ic_collage_background_large_color_24, null, null, 56));
        items.add(new RecyclerViewItem(24, R.drawable.ic_collage_background_small_color_25, R.drawable.ic_collage_background_large_color_25, null, null, 56));

        // Only the chosen index is flagged, and every other entry keeps the selector value its
        // constructor gave it. A position of 25 or more fails the size test and leaves nothing
        // flagged, and -1 is stopped by the first test. Any other negative value passes all three
        // tests and reaches get, which throws IndexOutOfBoundsException, so callers must pass -1
        // or a value from 0 to 24.
        if (position != -1 && !items.isEmpty() && position < items.size()) {
            ((RecyclerViewItem) items.get(position)).selector = true;
        }
        // The caller owns the returned list, and changing it has no effect on later calls.
        return items;
    }

    /**
     * Works like the colour list but has 19 entries with ids 0 to 18, so
     * gradientBackgroundItems(18) flags the last entry, built from the gradient_19 drawables, and
     * gradientBackgroundItems(19) flags nothing.
     */
    public static ArrayList gradientBackgroundItems(int position) {
        ArrayList items = new ArrayList();
        // Ids again match list positions, so the position argument and an entry's id name the same
        // entry here, unlike filterItems, where they differ by one.
        items.add(new RecyclerViewItem(0, R.drawable.ic_collage_background_small_gradient_1, R.drawable.ic_collage_background_large_gradient_1, null, null, 56));
        items.add(new RecyclerViewItem(1, R.drawable.ic_collage_background_small_gradient_2, R.drawable.ic_collage_background_large_gradient_2, null, null, 56));
        items.add(new RecyclerViewItem(2, R.drawable.ic_collage_background_small_gradient_3, R.drawable.ic_collage_background_large_gradient_3, null, null, 56));
        items.add(new RecyclerViewItem(3, R.drawable.ic_collage_background_small_gradient_4, R.drawable.ic_collage_background_large_gradient_4, null, null, 56));
        items.add(new RecyclerViewItem(4, R.drawable.ic_collage_background_small_gradient_5, R.drawable.ic_collage_background_large_gradient_5, null, null, 56));
        items.add(new RecyclerViewItem(5, R.drawable.ic_collage_background_small_gradient_6, R.drawable.ic_collage_background_large_gradient_6, null, null, 56));
        items.add(new RecyclerViewItem(6, R.drawable.ic_collage_background_small_gradient_7, R.drawable.ic_collage_background_large_gradient_7, null, null, 56));
        items.add(new RecyclerViewItem(7, R.drawable.ic_collage_background_small_gradient_8, R.drawable.ic_collage_background_large_gradient_8, null, null, 56));
        items.add(new RecyclerViewItem(8, R.drawable.ic_collage_background_small_gradient_9, R.drawable.ic_collage_background_large_gradient_9, null, null, 56));
        items.add(new RecyclerViewItem(9, R.drawable.ic_collage_background_small_gradient_10, R.drawable.ic_collage_background_large_gradient_10, null, null, 56));
        items.add(new RecyclerViewItem(10, R.drawable.ic_collage_background_small_gradient_11, R.drawable.ic_collage_background_large_gradient_11, null, null, 56));
        items.add(new RecyclerViewItem(11, R.drawable.ic_collage_background_small_gradient_12, R.drawable.ic_collage_background_large_gradient_12, null, null, 56));
        items.add(new RecyclerViewItem(12, R.drawable.ic_collage_background_small_gradient_13, R.drawable.ic_collage_background_large_gradient_13, null, null, 56));
        items.add(new RecyclerViewItem(13, R.drawable.ic_collage_background_small_gradient_14, R.drawable.ic_collage_background_large_gradient_14, null, null, 56));
        items.add(new RecyclerViewItem(14, R.drawable.ic_collage_background_small_gradient_15, R.drawable.ic_collage_background_large_gradient_15, null, null, 56));
        items.add(new RecyclerViewItem(15, R.drawable.ic_collage_background_small_gradient_16, R.drawable.ic_collage_background_large_gradient_16, null, null, 56));
        items.add(new RecyclerViewItem(16, R.drawable.ic_collage_background_small_gradient_17, R.drawable.ic_collage_background_large_gradient_17, null, null, 56));
        items.add(new RecyclerViewItem(17, R.drawable.ic_collage_background_small_gradient_18, R.drawable.ic_collage_background_large_gradient_18, null, null, 56));
        items.add(new RecyclerViewItem(18, R.drawable.ic_collage_background_small_gradient_19, R.drawable.ic_collage_background_large_gradient_19, null, null, 56));

        // This is the same guard as the colour list, with an upper bound of 19: -1 or an index of
        // 19 or more leaves every entry unflagged, and any other negative value reaches get and
        // throws.
        if (position != -1 && !items.isEmpty() && position < items.size()) {
            ((RecyclerViewItem) items.get(position)).selector = true;
        }
        return items;
    }
}
