package ui.adapters;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.layout.collagemaker.grid.R;

import app.databinding2.HomeItemBinding;
import app.databinding2.ItemBindingBase;

import checks.ParamChecks;

import app.home.HomeActionCallback;

import listeners.SectionClickHandler;

import q1.k0_2;
import q1.r1_2;

/**
 * Items are Integer colours, and the row position is handed to the binding as well.
 */
public final class HomeAdapter extends k0_2 {
    public static final ItemDiffCallback DIFF_CALLBACK;
    public final SectionClickHandler onAnyClickListener;
    
    static {
        DIFF_CALLBACK = new ItemDiffCallback(2);
    }
    
    /**
     * The callback is stored as a SectionClickHandler, so HomeActionCallback must be one.
     */
    public HomeAdapter(final HomeActionCallback onAnyClickListener) {
        ParamChecks.checkNotNullParameter("onAnyClickListener", onAnyClickListener);
        super(HomeAdapter.DIFF_CALLBACK);
        this.onAnyClickListener = onAnyClickListener;
    }
    
    @Override
    public final void d(final r1_2 viewHolder, final int n) {
        final HomeViewHolder homeViewHolder = (HomeViewHolder) viewHolder;
        // This cast fails unless the submitted list holds Integer values.
        final Integer n2 = (Integer) this.j(n);
        final ItemBindingBase binding = homeViewHolder.binding;
        final HomeItemBinding bindingImpl = (HomeItemBinding) binding;
        // store the bound colour and schedule a rebind
        bindingImpl.tintColor = n2;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.u();
        bindingImpl.H();
        // Passes the adapter position at bind time, not a value taken from the item.
        binding.setItemIndex(n);
        binding.setClickHandler(this.onAnyClickListener);
    }
    
    @Override
    public final r1_2 e(final RecyclerView recyclerView) {
        ParamChecks.checkNotNullParameter("parent", recyclerView);
        final ItemBindingBase itemBindingBase = (ItemBindingBase) androidx.databinding.b_2.a(LayoutInflater.from(recyclerView.getContext()), R.layout.item_home, recyclerView);
        ParamChecks.checkNotNull(itemBindingBase);
        return new HomeViewHolder(itemBindingBase);
    }
}
