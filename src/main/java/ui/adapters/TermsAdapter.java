package ui.adapters;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.layout.collagemaker.grid.R;

import app.databinding2.TitleBinding;
import app.databinding2.TitleBindingBase;

import checks.ParamChecks;

import q1.k0_2;
import q1.r1_2;

/**
 * Shows each String item as one row of terms text.
 */
public final class TermsAdapter extends k0_2 {
    public static final ItemDiffCallback DIFF_CALLBACK;
    
    static {
        DIFF_CALLBACK = new ItemDiffCallback(4);
    }
    
    /**
     * The diff callback comes from the caller rather than from DIFF_CALLBACK.
     */
    public TermsAdapter(final ItemDiffCallback diffCallback) {
        super(diffCallback);
    }
    
    @Override
    public final void d(final r1_2 viewHolder, final int n) {
        final TermsViewHolder termsViewHolder = (TermsViewHolder) viewHolder;
        // This cast fails unless the submitted list holds Strings.
        final String s = (String) this.j(n);
        final TitleBinding binding = (TitleBinding) termsViewHolder.binding;
        // store the bound text and schedule a rebind
        binding.text = s;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.u();
        binding.H();
    }
    
    @Override
    public final r1_2 e(final RecyclerView recyclerView) {
        ParamChecks.checkNotNullParameter("parent", recyclerView);
        final TitleBindingBase titleBindingBase = (TitleBindingBase) androidx.databinding.b_2.a(LayoutInflater.from(recyclerView.getContext()), R.layout.item_terms_conditions, recyclerView);
        ParamChecks.checkNotNull(titleBindingBase);
        return new TermsViewHolder(titleBindingBase);
    }
}
