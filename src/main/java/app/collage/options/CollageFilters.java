/*
 * Builds the list for a filter picker: a leading no-filter entry followed by 38 filter entries,
 * with at most one of them flagged as selected from the caller's position. The list is rebuilt on
 * every call, so selection state never carries over from one call to the next. Unlike the
 * background lists, list position and entry id differ by one here, which matters whenever a
 * position has to be turned into a filter id or back again.
 */
package app.collage.options;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import java.util.ArrayList;

/**
 * Stateless holder for a single static factory.
 */
public final class CollageFilters {

    /**
     * Takes a list index, not an id, so filterItems(5) flags the entry with id 4, built from the
     * filters_5 drawables, because index 0 holds the no-filter entry. Pass -1 or 0 to leave every
     * entry unflagged.
     */
    public static ArrayList filterItems(int position) {
        // This is a raw ArrayList of RecyclerViewItem, so elements need a cast when they are read
        // back.
        ArrayList items = new ArrayList();
        // The leading entry has id -1 and passes 0 in the place where every other entry passes a
        // large drawable, so code that reads the large drawable gets 0 for this row.
        items.add(new RecyclerViewItem(-1, R.drawable.ic_collage_filter_none, 0, null, null, 56));
        // From here on the id is the list index minus one, and the drawable suffix equals the list
        // index: this row is index 1, id 0, suffix 1.
        items.add(new RecyclerViewItem(0, R.drawable.ic_collage_filters_small_1, R.drawable.ic_collage_filters_large_1, null, null, 56));
        items.add(new RecyclerViewItem(1, R.drawable.ic_collage_filters_small_2, R.drawable.ic_collage_filters_large_2, null, null, 56));
        items.add(new RecyclerViewItem(2, R.drawable.ic_collage_filters_small_3, R.drawable.ic_collage_filters_large_3, null, null, 56));
        items.add(new RecyclerViewItem(3, R.drawable.ic_collage_filters_small_4, R.drawable.ic_collage_filters_large_4, null, null, 56));
        items.add(new RecyclerViewItem(4, R.drawable.ic_collage_filters_small_5, R.drawable.ic_collage_filters_large_5, null, null, 56));
        items.add(new RecyclerViewItem(5, R.drawable.ic_collage_filters_small_6, R.drawable.ic_collage_filters_large_6, null, null, 56));
        items.add(new RecyclerViewItem(6, R.drawable.ic_collage_filters_small_7, R.drawable.ic_collage_filters_large_7, null, null, 56));
        items.add(new RecyclerViewItem(7, R.drawable.ic_collage_filters_small_8, R.drawable.ic_collage_filters_large_8, null, null, 56));
        items.add(new RecyclerViewItem(8, R.drawable.ic_collage_filters_small_9, R.drawable.ic_collage_filters_large_9, null, null, 56));
        items.add(new RecyclerViewItem(9, R.drawable.ic_collage_filters_small_10, R.drawable.ic_collage_filters_large_10, null, null, 56));
        items.add(new RecyclerViewItem(10, R.drawable.ic_collage_filters_small_11, R.drawable.ic_collage_filters_large_11, null, null, 56));
        items.add(new RecyclerViewItem(11, R.drawable.ic_collage_filters_small_12, R.drawable.ic_collage_filters_large_12, null, null, 56));
        items.add(new RecyclerViewItem(12, R.drawable.ic_collage_filters_small_13, R.drawable.ic_collage_filters_large_13, null, null, 56));
        items.add(new RecyclerViewItem(13, R.drawable.ic_collage_filters_small_14, R.drawable.ic_collage_filters_large_14, null, null, 56));
        items.add(new RecyclerViewItem(14, R.drawable.ic_collage_filters_small_15, R.drawable.ic_collage_filters_large_15, null, null, 56));
        items.add(new RecyclerViewItem(15, R.drawable.ic_collage_filters_small_16, R.drawable.ic_collage_filters_large_16, null, null, 56));
        items.add(new RecyclerViewItem(16, R.drawable.ic_collage_filters_small_17, R.drawable.ic_collage_filters_large_17, null, null, 56));
        items.add(new RecyclerViewItem(17, R.drawable.ic_collage_filters_small_18, R.drawable.ic_collage_filters_large_18, null, null, 56));
        items.add(new RecyclerViewItem(18, R.drawable.ic_collage_filters_small_19, R.drawable.ic_collage_filters_large_19, null, null, 56));
        items.add(new RecyclerViewItem(19, R.drawable.ic_collage_filters_small_20, R.drawable.ic_collage_filters_large_20, null, null, 56));
        items.add(new RecyclerViewItem(20, R.drawable.ic_collage_filters_small_21, R.drawable.ic_collage_filters_large_21, null, null, 56));
        items.add(new RecyclerViewItem(21, R.drawable.ic_collage_filters_small_22, R.drawable.ic_collage_filters_large_22, null, null, 56));
        items.add(new RecyclerViewItem(22, R.drawable.ic_collage_filters_small_23, R.drawable.ic_collage_filters_large_23, null, null, 56));
        items.add(new RecyclerViewItem(23, R.drawable.ic_collage_filters_small_24, R.drawable.ic_collage_filters_large_24, null, null, 56));
        items.add(new RecyclerViewItem(24, R.drawable.ic_collage_filters_small_25, R.drawable.ic_collage_filters_large_25, null, null, 56));
        items.add(new RecyclerViewItem(25, R.drawable.ic_collage_filters_small_26, R.drawable.ic_collage_filters_large_26, null, null, 56));
        items.add(new RecyclerViewItem(26, R.drawable.ic_collage_filters_small_27, R.drawable.ic_collage_filters_large_27, null, null, 56));
        items.add(new RecyclerViewItem(27, R.drawable.ic_collage_filters_small_28, R.drawable.ic_collage_filters_large_28, null, null, 56));
        items.add(new RecyclerViewItem(28, R.drawable.ic_collage_filters_small_29, R.drawable.ic_collage_filters_large_29, null, null, 56));
        items.add(new RecyclerViewItem(29, R.drawable.ic_collage_filters_small_30, R.drawable.ic_collage_filters_large_30, null, null, 56));
        items.add(new RecyclerViewItem(30, R.drawable.ic_collage_filters_small_31, R.drawable.ic_collage_filters_large_31, null, null, 56));
        items.add(new RecyclerViewItem(31, R.drawable.ic_collage_filters_small_32, R.drawable.ic_collage_filters_large_32, null, null, 56));
        items.add(new RecyclerViewItem(32, R.drawable.ic_collage_filters_small_33, R.drawable.ic_collage_filters_large_33, null, null, 56));
        items.add(new RecyclerViewItem(33, R.drawable.ic_collage_filters_small_34, R.drawable.ic_collage_filters_large_34, null, null, 56));
        items.add(new RecyclerViewItem(34, R.drawable.ic_collage_filters_small_35, R.drawable.ic_collage_filters_large_35, null, null, 56));
        items.add(new RecyclerViewItem(35, R.drawable.ic_collage_filters_small_36, R.drawable.ic_collage_filters_large_36, null, null, 56));
        items.add(new RecyclerViewItem(36, R.drawable.ic_collage_filters_small_37, R.drawable.ic_collage_filters_large_37, null, null, 56));
        // The last entry sits at index 38 with id 37, giving 39 entries in all, so a filter
        // appended after it would take index 39 and id 38.
        items.add(new RecyclerViewItem(37, R.drawable.ic_collage_filters_small_38, R.drawable.ic_collage_filters_large_38, null, null, 56));

        // The "none" entry at index 0 is never marked as selected.
        if (position != -1 && !items.isEmpty() && position < items.size() && position != 0) {
            ((RecyclerViewItem) items.get(position)).selector = true;
        }
        // The returned list has at most one flagged entry. Positions 1 to 38 each flag one entry,
        // and 39 or more fail the size test. A negative value other than -1 passes every test and
        // makes get throw IndexOutOfBoundsException, so callers must stay within -1 to 38.
        return items;
    }
}
