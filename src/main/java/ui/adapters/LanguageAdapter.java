/*
 * Lists selectable app languages in item_app_language rows and marks the chosen one with a card
 * outline. It diffs with ItemDiffCallback type 0, which falls to equals for both checks, so rows
 * are matched and refreshed by equality alone. On bind, each row gets its LanguageItem and the
 * selection listener. Its stroke width is then set from isSelected.
 */
package ui.adapters;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.LanguageItem;

import app.databinding.LanguageItemBinding;
import app.databinding.LanguageItemLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import app.language.LanguageSelectionListener;

import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;

public final class LanguageAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK;
    public final LanguageSelectionListener onItemClickListener;
    
    static {
        // Type 0 takes the default branches, comparing LanguageItem objects with equals.
        DIFF_CALLBACK = new ItemDiffCallback(0);
    }
    
    public LanguageAdapter(final LanguageSelectionListener onItemClickListener) {
        // Fails at once, naming the parameter, if the listener is null.
        Intrinsics.checkNotNullParameter(onItemClickListener, "onLanguageItemClickListener");
        super(LanguageAdapter.DIFF_CALLBACK);
        this.onItemClickListener = onItemClickListener;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // This cast holds because onCreateViewHolder only ever creates LanguageViewHolder.
        final LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        final LanguageItem languageItem = (LanguageItem) this.getItem(position);
        final LanguageItemLayoutBinding binding = languageViewHolder.binding;
        final LanguageItemBinding bindingImpl = (LanguageItemBinding) binding;
        // store the bound item and schedule a rebind
        bindingImpl.item = languageItem;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        binding.setListener(this.onItemClickListener);
        // The stroke is set on every bind, in both cases. A recycled row may otherwise keep the
        // outline of the item it showed before.
        if (languageItem.isSelected) {
            binding.card.setStrokeWidth(4);
        }
        else {
            binding.card.setStrokeWidth(0);
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        final LanguageItemLayoutBinding languageItemLayoutBinding = (LanguageItemLayoutBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_app_language, parent, false);
        Intrinsics.checkNotNull(languageItemLayoutBinding);
        return new LanguageViewHolder(languageItemLayoutBinding);
    }
}
