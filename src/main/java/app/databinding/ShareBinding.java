/*
 * Binds the share screen: its back, home and share-target views become base-class fields, and the
 * one bound value, the image file path, is loaded into the image view. Bit 1 comes from
 * setFilePath and bit 2 from invalidateAll; executeBindings acts when either is set. The public
 * constructor maps a thirteen-slot array. The private one casts slots, clears binding tags, binds
 * the included loading layout if present and registers itself on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrenex.layout.collagemaker.grid.R;
import adapters.BindingAdapters;
import includes.NativeLoadingBinding;

/**
 * Binding for the share screen. The only bound value is filePath.
 */
public final class ShareBinding extends ShareBindingBase {
    /**
     * Ids fill slots 4 to 12; slots 0 to 3 come from binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;


    static {
        viewIds.put(R.id.ifv_back_Share, 4);
        viewIds.put(R.id.ifv_home_Share, 5);
        viewIds.put(R.id.siv_success_Share, 6);
        viewIds.put(R.id.ll_container_Share, 7);
        viewIds.put(R.id.siv_whatsapp_Share, 8);
        viewIds.put(R.id.siv_facebook_Share, 9);
        viewIds.put(R.id.siv_instagram_Share, 10);
        viewIds.put(R.id.siv_gmail_Share, 11);
        viewIds.put(R.id.siv_more_Share, 12);
    }

    public ShareBinding(View root) {
        this(root, mapBindings(root, 13, viewIds));
    }

    // Takes the views mapped once from the layout
    private ShareBinding(View root, Object[] bindings) {
        // Base fields are passed in the base constructor's order, so the slots appear out of
        // sequence.
        super(root, (FrameLayout) bindings[2],
                (ImageFilterView) bindings[4],
                (ImageFilterView) bindings[5],
                (ShapeableImageView) bindings[9],
                (ShapeableImageView) bindings[11],
                (ShapeableImageView) bindings[1],
                (ShapeableImageView) bindings[10],
                (ShapeableImageView) bindings[12],
                (ShapeableImageView) bindings[8]);
        // Views without fields are only type-checked
        LinearLayout shareContainer = (LinearLayout) bindings[7];
        ShapeableImageView successImage = (ShapeableImageView) bindings[6];
        this.flAdContainerShare.setTag(null);
        ScrollView rootView = (ScrollView) bindings[0];
        rootView.setTag(null);
        // Slot 3 holds the included loading layout, bound only when non-null.
        Object includedView = bindings[3];
        if(includedView != null) {
            NativeLoadingBinding.bind((View) includedView);
        }
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String bindingPath;
        long dirty;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a path set during the pass triggers
            // another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        bindingPath = this.mFilePath;

        // Mask 3 covers both bits. After construction, dirty is 2 and 2 & 3 = 2, so the current
        // path, possibly still null, is loaded. A setFilePath call gives 1 & 3 = 1.
        if ((dirty & 3L) != 0L)
            BindingAdapters.loadImagePath(imageView, bindingPath);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Stores the path, notifies observers and schedules the pass that loads it.
     */
    @Override
    public final void setFilePath(String filePath) {
        this.mFilePath = filePath;
        synchronized (this) {
            // Bit 1 is covered by the path mask, so the new picture is loaded on the next pass.
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        super.requestRebind();
    }
}
