/*
 * Holds the binding that CollageFilterAdapter creates, so binding can reach the row's views
 * directly.
 */
package app.collage.adapters;

import app.databinding.BaseFilterItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CollageFilterViewHolder extends RecyclerView.ViewHolder {
    public final BaseFilterItemBinding binding;

    public CollageFilterViewHolder(BaseFilterItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
