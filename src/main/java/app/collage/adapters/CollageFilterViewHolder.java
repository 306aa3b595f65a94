package app.collage.adapters;

import app.databinding2.BaseFilterItemBinding;

import recycler.BaseViewHolder;

/**
 * Keeps the item binding so bind code reaches views directly.
 */
public final class CollageFilterViewHolder extends BaseViewHolder {
    public final BaseFilterItemBinding binding;

    public CollageFilterViewHolder(BaseFilterItemBinding binding2) {
        super(binding2.getRoot());
        this.binding = binding2;
    }
}
