/*
 * Holds the binding that FontAdapter creates, so binding can reach the row's variables directly.
 */
package app.collage.adapters;

import app.databinding.BaseFontItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final BaseFontItemBinding binding;

    public FontViewHolder(BaseFontItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
