/*
 * Shows lines of text from item_terms_conditions rows, each String placed in the row's binding.
 * The caller passes in the diff callback. The DIFF_CALLBACK constant holds a type 4 instance,
 * which compares entries by equals. Rows take no click listener.
 */
package ui.adapters;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.layout.collagemaker.grid.R;

import app.databinding.TitleBinding;
import app.databinding.TitleBindingBase;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;

public final class TermsAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK;
    
    static {
        DIFF_CALLBACK = new ItemDiffCallback(4);
    }
    
    /**
     * Unlike the other adapters in this package, the caller chooses the diff callback.
     */
    public TermsAdapter(final ItemDiffCallback diffCallback) {
        super(diffCallback);
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final TermsViewHolder termsViewHolder = (TermsViewHolder) viewHolder;
        final String text = (String) this.getItem(position);
        final TitleBinding binding = (TitleBinding) termsViewHolder.binding;
        // store the bound text and schedule a rebind
        binding.text = text;
        // Bit 1 is set under the binding's lock before notifying and scheduling the rebind.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final TitleBindingBase titleBindingBase = (TitleBindingBase) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_terms_conditions, parent, false);
        Intrinsics.checkNotNull(titleBindingBase);
        return new TermsViewHolder(titleBindingBase);
    }
}
