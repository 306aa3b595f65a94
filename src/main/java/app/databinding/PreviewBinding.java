/*
 * Shows a preview image: executeBindings reads the stored PreviewItem's file path and passes it to
 * BindingAdapters.loadImagePath for the ShapeableImageView. The toolbar goes to
 * PreviewBindingBase; slots 0 and 1, the root and image view, are not in VIEW_IDS.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.PreviewItem;

import adapters.BindingAdapters;

public final class PreviewBinding extends PreviewBindingBase {
    public final ShapeableImageView imageView;
    /**
     * Bit 2 comes from invalidateAll; the mask 3 in executeBindings also covers bit 1.
     */
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar_Preview, 2);
    }

    public PreviewBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, VIEW_IDS));
    }

    // Receives the views mapped from the layout before the superclass is constructed
    private PreviewBinding(View view, Object[] views) {
        super(view, (MaterialToolbar) views[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        this.imageView = (ShapeableImageView) views[1];
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String path = null;
        PreviewItem previewItem = this.previewItem;
        // A null previewItem leaves path null, and the loader still runs with it whenever bit 1 or
        // 2 is dirty.
        if ((3 & flags) != 0 && previewItem != null) {
            path = previewItem.filePath;
        }
        if ((flags & 3) != 0) {
            BindingAdapters.loadImagePath(this.imageView, path);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so any pending bit 1 is replaced; the image still loads because
            // the mask includes bit 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
