/*
 * Binds the exit dialog layout: the constructor maps nine view slots, hands six of them to
 * DialogBindingBase, binds the included loading layout and tags the root with this binding. The
 * layout has no variables, so executeBindings only clears the dirty flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;

import includes.NativeLoadingBinding;

public final class ExitDialogBinding extends DialogBindingBase {
    /**
     * Maps each layout id to its slot in the array mapBindings fills; slots 0 and 1, the root and
     * the frame container, are not listed here.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.inc_native_loading_Dialog_Exit, 2);
        VIEW_IDS.put(R.id.ifv_close_Dialog_Exit, 3);
        VIEW_IDS.put(R.id.mtv_header_Exit, 4);
        VIEW_IDS.put(R.id.mb_exit_Exit, 5);
        VIEW_IDS.put(R.id.tv_timer_Exit, 6);
        VIEW_IDS.put(R.id.mb_rate_us_Exit, 7);
        VIEW_IDS.put(R.id.mb_go_premium_Exit, 8);
    }

    public ExitDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, VIEW_IDS));
    }

    // Receives the views mapped from the layout before the superclass is constructed
    private ExitDialogBinding(View view, Object[] views) {
        super(view, (FrameLayout) views[1], (ImageFilterView) views[3], (MaterialButton) views[5], (MaterialButton) views[8], (MaterialButton) views[7], (MaterialTextView) views[6]);
        // Starts at -1, then invalidateAll below replaces it with 1 and requests the first rebind.
        this.dirtyFlags = -1L;
        // Slot 2 holds the included loading layout; it is bound only when present, and the
        // resulting binding is not kept.
        Object loadingView = views[2];
        if (loadingView != null) {
            NativeLoadingBinding.bind((View) loadingView);
        }
        this.frameContainer.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
