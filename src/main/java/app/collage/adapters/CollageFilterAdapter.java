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

/**
 * Every row except position 0 shows filterBitmap as its background. While it is null, a
 * placeholder drawable is shown instead.
 */
public final class CollageFilterAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Assigning this does not refresh visible rows. They pick it up on their next bind.
     */
    public Bitmap filterBitmap;
    public final ItemClickListener onRecyclerViewItemClickListener;
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(6);


    public CollageFilterAdapter(ItemSelectListener onRecyclerViewItemClickListener2) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(onRecyclerViewItemClickListener2, "onRecyclerViewItemClickListener");
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BaseFilterItemBinding inflate = (BaseFilterItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_collage_filters, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new CollageFilterViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder collageFilterViewHolder, int i) {
        CollageFilterViewHolder collageFilterViewHolder2 = (CollageFilterViewHolder) collageFilterViewHolder;
        RecyclerViewItem recyclerViewItem = (RecyclerViewItem) getItem(i);
        BaseFilterItemBinding baseFilterItemBinding = collageFilterViewHolder2.binding;
        // The cast requires R.layout.item_collage_filters to produce a FilterItemBinding.
        FilterItemBinding filterItemBinding = (FilterItemBinding) baseFilterItemBinding;
        filterItemBinding.item = recyclerViewItem;
        // mark the item variable as changed before rebinding
        synchronized (filterItemBinding) {
            filterItemBinding.dirtyFlags |= 1L;
        }
        // The item was assigned directly, so notify and rebind are needed for the view to show it.
        filterItemBinding.notifyChange();
        filterItemBinding.requestRebind();
        collageFilterViewHolder2.binding.setListener(this.onRecyclerViewItemClickListener);
        // Both branches set tick visibility and the thumbnail foreground, so a recycled row never
        // keeps the previous item's selection outline.
        if (recyclerViewItem.selector) {
            View view = collageFilterViewHolder2.binding.tickIcon;
            Intrinsics.checkNotNullExpressionValue(view, "sivTickItemCollageFilters");
            view.setVisibility(View.VISIBLE);
            View view2 = collageFilterViewHolder2.binding.thumbnail;
            view2.setForeground(ContextCompat.getDrawable(view2.getContext(), R.drawable.bg_round_outline_square));
        } else {
            View view3 = collageFilterViewHolder2.binding.tickIcon;
            Intrinsics.checkNotNullExpressionValue(view3, "sivTickItemCollageFilters");
            view3.setVisibility(View.GONE);
            collageFilterViewHolder2.binding.thumbnail.setForeground(null);
        }
        // Position 0 always has its image cleared (resource 0), whatever filterBitmap holds. The
        // early return skips the bitmap logic.
        if (i == 0) {
            collageFilterViewHolder2.binding.backgroundImage.setImageResource(0);
            return;
        }
        Bitmap bitmap = this.filterBitmap;
        if (bitmap != null) {
            collageFilterViewHolder2.binding.backgroundImage.setImageBitmap(bitmap);
        } else {
            collageFilterViewHolder2.binding.backgroundImage.setImageResource(R.drawable.img_collage_filters_small_dummy);
        }
    }
}
