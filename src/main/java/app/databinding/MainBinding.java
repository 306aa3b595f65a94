/*
 * Binds the main layout, whose root ConstraintLayout holds a fragment container mapped to slot 1
 * but not kept as a field. The layout has no variables, so executeBindings only clears the flags
 * that invalidateAll sets and requestRebind schedules.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renrenex.layout.collagemaker.grid.R;

public final class MainBinding extends ContainerBindingBase {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fcv_container_Main, 1);
    }

    public MainBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, VIEW_IDS));
    }

    // Receives the views mapped from the layout before the superclass is constructed
    private MainBinding(View view, Object[] views) {
        // Null binding component and zero local fields: nothing observable is tracked.
        super(null, view, 0);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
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
