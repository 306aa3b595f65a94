/*
 * Places already-built collage views into list rows. Each CollageItem carries its own View and
 * layout params, and binding moves that view into the row's MaterialCardView. The adapter also
 * hands the gallery click listener to each row's binding and diffs items through a shared
 * ItemDiffCallback.
 */
package app.collage.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;

import app.gallery.GalleryHolder;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CollageItemBinding;
import app.databinding.CollageItemLayoutBinding;

import androidx.recyclerview.widget.ListAdapter;

import ui.adapters.ItemDiffCallback;

public final class CollageItemAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public final GalleryHolder onCollageItemClickListener;
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(5);

    public CollageItemAdapter(GalleryHolder onCollageItemClickListener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(onCollageItemClickListener, "onCollageItemClickListener");
        this.onCollageItemClickListener = onCollageItemClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CollageItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_collage, viewGroup, false);
        Intrinsics.checkNotNull(binding);
        return new CollageItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollageItemViewHolder collageItemViewHolder = (CollageItemViewHolder) holder;
        CollageItem collageItem = (CollageItem) getItem(position);
        CollageItemLayoutBinding collageItemLayoutBinding = collageItemViewHolder.binding;
        // This cast requires item_collage to produce a CollageItemBinding.
        CollageItemBinding collageItemBinding = (CollageItemBinding) collageItemLayoutBinding;
        // The field is assigned directly, so the dirty flag, change notice and rebind request that
        // follow must be done by hand.
        collageItemBinding.item = collageItem;
        // mark the item variable as changed before rebinding
        synchronized (collageItemBinding) {
            collageItemBinding.dirtyFlags |= 1L;
        }
        collageItemBinding.notifyChange();
        collageItemBinding.requestRebind();
        collageItemLayoutBinding.setListener(this.onCollageItemClickListener);
        MaterialCardView materialCardView = collageItemLayoutBinding.card;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "flContainerItemCollage");
        // A View can have only one parent, and addView throws IllegalStateException if the item's
        // view is still attached elsewhere, for example to a card it was bound into earlier. The
        // view is therefore detached from its old parent first.
        if (collageItem.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) collageItem.view.getParent()).removeView(collageItem.view);
        }
        // Clears any view a recycled card still holds from its previous item, so each card
        // contains only the current item's view.
        materialCardView.removeAllViews();
        // The item's own params decide how its view is sized inside the card.
        materialCardView.addView(collageItem.view, collageItem.params);
    }
}
