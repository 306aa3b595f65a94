/*
 * Every row is inflated from item_recyclerview and held in a PlainItemViewHolder. List diffs use
 * ItemDiffCallback kind 6. Binding sets the row's item on the data binding, marks it dirty,
 * requests a rebind and then attaches the shared click listener. In mode 1 the image is also
 * tinted from FontMapper's colour list, indexed by item id. In every mode the tick shows only on a
 * selected item.
 */
package app.collage.adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import app.collage.options.FontMapper;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerItemBindingBase;
import app.listeners.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import ui.adapters.ItemDiffCallback;

/**
 * Shows RecyclerViewItem rows (image, title, tick on the selected one): aspect ratios and
 * backgrounds in mode 0, text colours in mode 1, where each image is tinted with its colour.
 * Clicks go to the listener given at construction.
 */
public final class ColorAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * A single diff callback instance is shared by every adapter instance.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(6);
    public final ItemClickListener onItemClickListener;
    public final int mode;

    public ColorAdapter(ItemClickListener onItemClickListener, int mode) {
        super(DIFF_CALLBACK);
        // A null listener fails here at construction rather than later on a click.
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.onItemClickListener = onItemClickListener;
        this.mode = mode;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without being attached, because RecyclerView adds it to the parent
        // itself.
        RecyclerItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_recyclerview, viewGroup, false);
        Intrinsics.checkNotNull(binding);
        return new PlainItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlainItemViewHolder plainItemViewHolder = (PlainItemViewHolder) holder;
        RecyclerViewItem recyclerViewItem = (RecyclerViewItem) getItem(position);
        RecyclerItemBinding recyclerItemBinding = (RecyclerItemBinding) plainItemViewHolder.binding;
        recyclerItemBinding.item = recyclerViewItem;
        // Flag bit 1 is set under the binding's own lock before requestRebind, which marks the
        // item field as changed for the next rebind.
        synchronized (recyclerItemBinding) {
            recyclerItemBinding.dirtyFlags |= 1L;
        }
        recyclerItemBinding.requestRebind();
        plainItemViewHolder.binding.bindListener(this.onItemClickListener);
        if (this.mode == 1) {
            // The item id is used as an index into FontMapper's colour list, so it has to lie
            // within that list. SRC_IN keeps the image's shape and replaces its colour.
            plainItemViewHolder.binding.imageView.setColorFilter((Integer) FontMapper.getColors().get(recyclerViewItem.id), PorterDuff.Mode.SRC_IN);
        }
        // This is set on every bind because holders are reused. GONE also frees the tick's space.
        plainItemViewHolder.binding.tickIcon.setVisibility(recyclerViewItem.selector ? View.VISIBLE : View.GONE);
    }
}
