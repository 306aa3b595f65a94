package ui.adapters;

import app.databinding2.LanguageItemLayoutBinding;

import q1.r1_2;

/**
 * Keeps the binding so bind calls can reach it when this holder is reused.
 */
public final class LanguageViewHolder extends r1_2 {
    public final LanguageItemLayoutBinding binding;
    
    public LanguageViewHolder(final LanguageItemLayoutBinding binding) {
        super(binding.i);
        this.binding = binding;
    }
}
