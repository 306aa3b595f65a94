/*
 * Shows a list of home tiles in a RecyclerView, built from item_home rows. submitItems copies the
 * given list and hands the copy to ListAdapter, which diffs it against the current list with
 * ItemDiffCallback type 2. Type 2 falls to plain equality for both identity and contents. On bind,
 * each row gets its value, its position and the shared click handler.
 */
package ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.layout.collagemaker.grid.R;

import app.databinding.HomeItemBinding;
import app.databinding.ItemBindingBase;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.home.HomeActionCallback;

import callbacks.SectionClickHandler;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * Items are Integer drawable ids, and the row position is handed to the binding as well.
 */
public final class HomeAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final ItemDiffCallback DIFF_CALLBACK;
    public final SectionClickHandler onAnyClickListener;
    
    static {
        // Type 2 has no branch of its own, so two tiles count as the same item only when their
        // Integer values are equal.
        DIFF_CALLBACK = new ItemDiffCallback(2);
    }
    
    /**
     * The HomeActionCallback is stored in a SectionClickHandler field, so it has to implement that
     * interface.
     */
    public HomeAdapter(final HomeActionCallback onAnyClickListener) {
        Intrinsics.checkNotNullParameter(onAnyClickListener, "onAnyClickListener");
        super(HomeAdapter.DIFF_CALLBACK);
        this.onAnyClickListener = onAnyClickListener;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final HomeViewHolder homeViewHolder = (HomeViewHolder) viewHolder;
        final Integer drawableId = (Integer) this.getItem(position);
        final ItemBindingBase binding = homeViewHolder.binding;
        final HomeItemBinding bindingImpl = (HomeItemBinding) binding;
        // store the bound image id and schedule a rebind
        bindingImpl.imageId = drawableId;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        // The index is the adapter position at the moment of binding.
        binding.setItemIndex(position);
        binding.setClickHandler(this.onAnyClickListener);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row itself.
        final ItemBindingBase itemBindingBase = (ItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home, parent, false);
        Intrinsics.checkNotNull(itemBindingBase);
        return new HomeViewHolder(itemBindingBase);
    }

    /**
     * Shows the given tiles.
     */
    public final void submitItems(final List<Integer> items) {
        // ListAdapter skips the diff when the same list instance is submitted again, so a new list
        // is built each time. The copy also keeps the adapter's list apart from later changes the
        // caller makes to the list it passed in.
        submitList(new ArrayList<Object>(items));
    }
}
