package app.collage.adapters;

import app.databinding2.CollageItemLayoutBinding;

import recycler.BaseViewHolder;

/**
 * Keeps the item binding so bind code reaches views directly.
 */
public final class CollageItemViewHolder extends BaseViewHolder {
    public final CollageItemLayoutBinding binding;

    public CollageItemViewHolder(CollageItemLayoutBinding binding2) {
        super(binding2.getRoot());
        this.binding = binding2;
    }
}
