/*
 * Keeps the row binding for CollageItemAdapter so binding can reach the card that receives each
 * item's view.
 */
package app.collage.adapters;

import app.databinding.CollageItemLayoutBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CollageItemViewHolder extends RecyclerView.ViewHolder {
    public final CollageItemLayoutBinding binding;

    public CollageItemViewHolder(CollageItemLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
