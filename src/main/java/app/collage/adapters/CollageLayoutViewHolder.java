package app.collage.adapters;

import app.databinding2.BaseCollageItemBinding;

import recycler.BaseViewHolder;

/**
 * Keeps the item binding so bind code reaches views directly.
 */
public final class CollageLayoutViewHolder extends BaseViewHolder {
    public final BaseCollageItemBinding binding;

    public CollageLayoutViewHolder(BaseCollageItemBinding binding2) {
        super(binding2.getRoot());
        this.binding = binding2;
    }
}
