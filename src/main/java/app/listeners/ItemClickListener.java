package app.listeners;

import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

/**
 * Told which item of a RecyclerViewItem list was tapped.
 */
public interface ItemClickListener {
    void onItemClick(RecyclerViewItem item);
}
