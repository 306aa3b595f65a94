package app.collage.adapters;

import app.databinding2.BaseFontItemBinding;

import recycler.BaseViewHolder;

/**
 * Keeps the item binding so bind code reaches views directly.
 */
public final class FontViewHolder extends BaseViewHolder {
    public final BaseFontItemBinding binding;

    public FontViewHolder(BaseFontItemBinding binding2) {
        super(binding2.getRoot());
        this.binding = binding2;
    }
}
