package ui.adapters;

import app.databinding2.TitleBindingBase;

import q1.r1_2;

/**
 * Keeps the binding so bind calls can reach it when this holder is reused.
 */
public final class TermsViewHolder extends r1_2 {
    public final TitleBindingBase binding;
    
    public TermsViewHolder(final TitleBindingBase binding) {
        super(binding.i);
        this.binding = binding;
    }
}
