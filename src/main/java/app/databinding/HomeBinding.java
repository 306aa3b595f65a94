/*
 * Binds the home screen layout, which has no bound variables. The constructor maps six view slots,
 * wraps the two view stubs in ViewStubProxy objects, links each proxy back to this binding, then
 * marks the binding dirty. Each rebind only clears the flag and forwards pending work to whichever
 * stubs have been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.renrenex.layout.collagemaker.grid.R;


public final class HomeBinding extends LottieButtonLayoutBinding {
    /**
     * Slot indices 1 to 5 for the mapped views; slot 0 is the root ConstraintLayout, hence the
     * array size of 6 below.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.mb_drawer_Home, 1);
        idMap.put(R.id.mtv_title_Home, 2);
        idMap.put(R.id.lav_premium, 3);
        idMap.put(R.id.vs_old_Home, 4);
        idMap.put(R.id.vs_new_Home, 5);
    }

    public HomeBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, idMap));
    }

    private HomeBinding(View root, Object[] bindings) {
        super(root,
                (LottieAnimationView) bindings[3],
                (MaterialButton) bindings[1],
                new ViewStubProxy((ViewStub) bindings[5]),
                new ViewStubProxy((ViewStub) bindings[4])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This must be set before a stub inflates, since the proxy uses its containing binding
        // when it creates the stub's own binding.
        this.newStub.setContainingBinding(this);
        this.oldStub.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        { ViewDataBinding stubBinding = this.newStub.getBinding();
            if (stubBinding != null) { stubBinding.executePendingBindings(); } }
        { ViewDataBinding stubBinding = this.oldStub.getBinding();
            if (stubBinding != null) { stubBinding.executePendingBindings(); } }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
