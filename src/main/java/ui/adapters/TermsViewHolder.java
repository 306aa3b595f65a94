/*
 * Holds a terms row's TitleBindingBase, so bind can set its text directly.
 */
package ui.adapters;

import app.databinding.TitleBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class TermsViewHolder extends RecyclerView.ViewHolder {
    public final TitleBindingBase binding;
    
    public TermsViewHolder(final TitleBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
