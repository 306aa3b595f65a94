/*
 * Keeps a row's PictureBindingBase beside the ViewHolder, so binding reaches the row's fields
 * without looking views up again.
 */
package ui.adapters;

import app.databinding.PictureBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public final PictureBindingBase binding;
    
    public GalleryViewHolder(final PictureBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
