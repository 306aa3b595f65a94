/*
 * Binds the in-app language screen, a toolbar above a list, with no bound variables. The dirty
 * flag only tells the framework whether a rebind is pending, and a rebind just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.renrenex.layout.collagemaker.grid.R;

public final class InAppLanguageBinding extends BaseListToolbarBinding {

    /**
     * Slot 0 is the root ConstraintLayout, slot 1 the toolbar and slot 2 the list, which gives
     * three slots.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.toolbar_InApp_Language, 1);
        idMap.put(R.id.rv_list_InApp_Language, 2);
    }

    public InAppLanguageBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, idMap));
    }

    private InAppLanguageBinding(View root, Object[] bindings) {
        super(root,
                (RecyclerView) bindings[2],
                (MaterialToolbar) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // Nothing is bound here, so clearing the flag is all a rebind does.
        synchronized(this) {
            dirtyFlags = 0;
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
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
