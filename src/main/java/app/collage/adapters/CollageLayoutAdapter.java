/*
 * Binds CollageLayout entries into rows inflated from item_collage_layout, and each row shows the
 * icon drawable named by the entry's imageId. The icon is tinted white for the selected entry and
 * with text_color for all others. Every bound row is handed the BindingHolder given to the
 * constructor, which handles its clicks. Items are diffed through a shared ItemDiffCallback.
 */
package app.collage.adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageLayout;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BaseCollageItemBinding;
import app.databinding.CollageLayoutItemBinding;

import androidx.recyclerview.widget.ListAdapter;

import ui.adapters.ItemDiffCallback;

import collage.editor.BindingHolder;

public final class CollageLayoutAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public final BindingHolder onCollageLayoutItemClickListener;
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(8);

    public CollageLayoutAdapter(BindingHolder onCollageLayoutItemClickListener) {
        super(DIFF_CALLBACK);
        // A null listener throws before it is stored.
        Intrinsics.checkNotNullParameter(onCollageLayoutItemClickListener, "onCollageLayoutItemClickListener");
        this.onCollageLayoutItemClickListener = onCollageLayoutItemClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BaseCollageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_collage_layout, viewGroup, false);
        Intrinsics.checkNotNull(binding);
        return new CollageLayoutViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollageLayoutViewHolder collageLayoutViewHolder = (CollageLayoutViewHolder) holder;
        CollageLayout collageLayout = (CollageLayout) getItem(position);
        BaseCollageItemBinding baseCollageItemBinding = collageLayoutViewHolder.binding;
        // The cast requires R.layout.item_collage_layout to produce a CollageLayoutItemBinding.
        CollageLayoutItemBinding layoutItemBinding = (CollageLayoutItemBinding) baseCollageItemBinding;
        // The field is assigned directly, so the dirty flag, change notice and rebind request
        // below have to be issued by hand.
        layoutItemBinding.layout = collageLayout;
        // mark the layout variable as changed before rebinding
        synchronized (layoutItemBinding) {
            layoutItemBinding.dirtyFlags |= 1L;
        }
        layoutItemBinding.notifyChange();
        layoutItemBinding.requestRebind();
        // Passes the click listener to the row binding through setItem.
        baseCollageItemBinding.setItem(this.onCollageLayoutItemClickListener);
        ShapeableImageView shapeableImageView = baseCollageItemBinding.image;
        // The icon is set on every bind because a recycled row would otherwise keep the previous
        // layout's icon.
        shapeableImageView.setImageResource(collageLayout.imageId);
        // Both branches reapply the tint, so a recycled row that showed a selected layout does not
        // stay white.
        if (collageLayout.selector) {
            ShapeableImageView icon = baseCollageItemBinding.image;
            Intrinsics.checkNotNullExpressionValue(icon, "sivIconItemCollageLayout");
            // SRC_IN keeps the icon's shape and alpha and replaces its colors with the tint.
            icon.setColorFilter(ContextCompat.getColor(icon.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        } else {
            ShapeableImageView icon = baseCollageItemBinding.image;
            Intrinsics.checkNotNullExpressionValue(icon, "sivIconItemCollageLayout");
            icon.setColorFilter(ContextCompat.getColor(icon.getContext(), R.color.text_color), PorterDuff.Mode.SRC_IN);
        }
    }
}
