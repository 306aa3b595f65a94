/*
 * Holds a project row's ImageBindingBase, so bind can set the item and listener without looking
 * views up.
 */
package ui.adapters;

import app.databinding.ImageBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class ProjectViewHolder extends RecyclerView.ViewHolder {
    public final ImageBindingBase binding;
    
    public ProjectViewHolder(final ImageBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
