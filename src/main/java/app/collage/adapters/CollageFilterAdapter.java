/*
 * Binds filter entries (RecyclerViewItem) into rows inflated from item_collage_filters and marks
 * the selected entry with a visible tick and a rounded outline over its thumbnail. Items come
 * through ListAdapter's list and are diffed by a shared ItemDiffCallback. The first row clears its
 * image, and every later row shows the shared filterBitmap, or a placeholder drawable while that
 * field is null. Clicks go through the listener that is handed to each row's binding on every
 * bind.
 */
package app.collage.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import collage.editor.ItemSelectListener;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BaseFilterItemBinding;
import app.databinding.FilterItemBinding;

import app.listeners.ItemClickListener;

import androidx.recyclerview.widget.ListAdapter;

import ui.adapters.ItemDiffCallback;

public final class CollageFilterAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Image shown behind every row except the first. Assigning it does not redraw anything here,
     * so a new bitmap appears only on rows bound after the change.
     */
    public Bitmap filterBitmap;
    public final ItemClickListener onRecyclerViewItemClickListener;
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(6);


    /**
     * A null listener throws before it is stored, so every bound row receives a non-null listener.
     */
    public CollageFilterAdapter(ItemSelectListener onRecyclerViewItemClickListener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(onRecyclerViewItemClickListener, "onRecyclerViewItemClickListener");
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        BaseFilterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_collage_filters, viewGroup, false);
        Intrinsics.checkNotNull(binding);
        return new CollageFilterViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollageFilterViewHolder collageFilterViewHolder = (CollageFilterViewHolder) holder;
        RecyclerViewItem recyclerViewItem = (RecyclerViewItem) getItem(position);
        BaseFilterItemBinding baseFilterItemBinding = collageFilterViewHolder.binding;
        // This cast requires item_collage_filters to produce a FilterItemBinding; any other
        // binding class throws ClassCastException here.
        FilterItemBinding filterItemBinding = (FilterItemBinding) baseFilterItemBinding;
        // The generated field is assigned directly rather than through a setter, so the dirty bit,
        // change notice and rebind request below must be issued by hand, or the row keeps showing
        // the previous item.
        filterItemBinding.item = recyclerViewItem;
        // mark the item variable as changed before rebinding
        synchronized (filterItemBinding) {
            filterItemBinding.dirtyFlags |= 1L;
        }
        filterItemBinding.notifyChange();
        filterItemBinding.requestRebind();
        collageFilterViewHolder.binding.setListener(this.onRecyclerViewItemClickListener);
        // Both branches set the tick visibility and the thumbnail foreground explicitly, because a
        // recycled holder keeps whatever a previously selected item left on it.
        if (recyclerViewItem.selector) {
            View tickIcon = collageFilterViewHolder.binding.tickIcon;
            Intrinsics.checkNotNullExpressionValue(tickIcon, "sivTickItemCollageFilters");
            tickIcon.setVisibility(View.VISIBLE);
            View thumbnail = collageFilterViewHolder.binding.thumbnail;
            thumbnail.setForeground(ContextCompat.getDrawable(thumbnail.getContext(), R.drawable.bg_round_outline_square));
        } else {
            View tickIcon = collageFilterViewHolder.binding.tickIcon;
            Intrinsics.checkNotNullExpressionValue(tickIcon, "sivTickItemCollageFilters");
            tickIcon.setVisibility(View.GONE);
            collageFilterViewHolder.binding.thumbnail.setForeground(null);
        }
        // Resource id 0 clears the image, and the early return keeps row 0 from ever showing
        // filterBitmap; with three items, rows 1 and 2 show the bitmap and row 0 stays blank.
        if (position == 0) {
            collageFilterViewHolder.binding.backgroundImage.setImageResource(0);
            return;
        }
        // Reading the field once into a local means the null check and the use see the same value.
        Bitmap bitmap = this.filterBitmap;
        if (bitmap != null) {
            collageFilterViewHolder.binding.backgroundImage.setImageBitmap(bitmap);
        } else {
            collageFilterViewHolder.binding.backgroundImage.setImageResource(R.drawable.img_collage_filters_small_dummy);
        }
    }
}
