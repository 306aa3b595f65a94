package ui.adapters;

import app.databinding2.ImageBindingBase;

import q1.r1_2;

/**
 * Keeps the binding so bind calls can reach it when this holder is reused.
 */
public final class ProjectViewHolder extends r1_2 {
    public final ImageBindingBase binding;
    
    public ProjectViewHolder(final ImageBindingBase binding) {
        super(binding.i);
        this.binding = binding;
    }
}
