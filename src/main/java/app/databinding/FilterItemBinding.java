/*
 * Binds one filter list item. The constructor maps the layout's views into slots, routes clicks on
 * the container through an ItemIndexClickListener back to this binding, and marks everything
 * dirty. executeBindings then uses bits in dirtyFlags to decide whether to load the item's image
 * into the thumbnail with Glide and to install the click handler. A click reaches onItemSelected,
 * which hands the current item to whatever listener is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import app.gallery.actions.ItemIndexCallback;
import app.gallery.actions.ItemIndexClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ItemClickListener;

public final class FilterItemBinding extends BaseFilterItemBinding implements ItemIndexCallback {

    /**
     * Maps view ids to slot indices; slot 0 (container) and slot 1 (thumbnail) are located by
     * mapBindings without entries here.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    /**
     * Bit 0x4 marks the full rebind requested by invalidateAll and 0x2 a listener change; it
     * starts with all bits set until the constructor resets it.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout container;

    public final ItemIndexClickListener clickListener;

    static {
        idMap.put(R.id.ifv_bg_image_Item_Collage_Filters, 2);
        idMap.put(R.id.siv_tick_Item_Collage_Filters, 3);
    }

    public FilterItemBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, idMap));
    }

    private FilterItemBinding(View root, Object[] bindings) {
        super(root, (ImageFilterView) bindings[2],
                (ImageFilterView) bindings[1],
                (ShapeableImageView) bindings[3]
        );
        this.thumbnail.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Passes this binding as the callback with index 1; onItemSelected ignores the index it
        // receives.
        this.clickListener = new ItemIndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        RecyclerViewItem item = this.item;
        int imageId = 0;
        // With item null, imageId stays 0 and that value is still passed to Glide.
        if (((dirty & 0x5L) != 0)) {
            if (item != null) {
                imageId = item.imageId;
            }
        }
        // Example: after invalidateAll, dirty is 0x4 and 0x4 & 0x5 is nonzero, so the image loads;
        // after only setListener, dirty is 0x2, which fails both tests, so no view is touched.
        if ((dirty & 0x5L) != 0) {
            Intrinsics.checkNotNullExpressionValue(thumbnail, "<this>");
            Glide.with(thumbnail).load(imageId).into(thumbnail);
        }
        if ((dirty & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setListener(@Nullable ItemClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void onItemSelected(int index) {
        RecyclerViewItem item = this.item;
        ItemClickListener listener = mListener;
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
