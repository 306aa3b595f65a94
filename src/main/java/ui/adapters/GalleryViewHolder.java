package ui.adapters;

import app.databinding2.PictureBindingBase;

import q1.r1_2;

/**
 * Keeps the binding so bind calls can reach it when this holder is reused.
 */
public final class GalleryViewHolder extends r1_2 {
    public final PictureBindingBase binding;
    
    public GalleryViewHolder(final PictureBindingBase binding) {
        super(binding.i);
        this.binding = binding;
    }
}
