/*
 * Holds the row binding that CollageLayoutAdapter creates, so binding can reach the icon view
 * directly.
 */
package app.collage.adapters;

import app.databinding.BaseCollageItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CollageLayoutViewHolder extends RecyclerView.ViewHolder {
    public final BaseCollageItemBinding binding;

    public CollageLayoutViewHolder(BaseCollageItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
