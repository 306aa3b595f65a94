/*
 * Holds a row's LanguageItemLayoutBinding, giving the adapter direct access to the card and the
 * bound fields.
 */
package ui.adapters;

import app.databinding.LanguageItemLayoutBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageItemLayoutBinding binding;
    
    public LanguageViewHolder(final LanguageItemLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
