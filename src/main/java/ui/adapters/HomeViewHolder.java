package ui.adapters;

import app.databinding2.ItemBindingBase;

import q1.r1_2;

/**
 * Keeps the binding so bind calls can reach it when this holder is reused.
 */
public final class HomeViewHolder extends r1_2 {
    public final ItemBindingBase binding;
    
    public HomeViewHolder(final ItemBindingBase binding) {
        super(binding.i);
        this.binding = binding;
    }
}
