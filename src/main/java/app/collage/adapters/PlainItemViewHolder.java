/*
 * Holds a RecyclerItemBindingBase binding and uses that binding's root view as the row's item
 * view.
 */
package app.collage.adapters;

import app.databinding.RecyclerItemBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainItemViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerItemBindingBase binding;

    public PlainItemViewHolder(RecyclerItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
