/*
 * Holds a row's ItemBindingBase so onBindViewHolder can set its image, index and click handler
 * directly.
 */
package ui.adapters;

import app.databinding.ItemBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class HomeViewHolder extends RecyclerView.ViewHolder {
    public final ItemBindingBase binding;
    
    public HomeViewHolder(final ItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
