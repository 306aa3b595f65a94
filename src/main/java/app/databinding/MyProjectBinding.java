/*
 * Binds the project list screen from seven view slots, including an optional included ad
 * placeholder, then tags the root with this binding and marks it dirty. No variables are bound, so
 * executeBindings only clears the flag and hasPendingBindings reports whether that flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.renrenex.layout.collagemaker.grid.R;

import includes.NativeLoadingBinding;

public final class MyProjectBinding extends BaseMyProjectBinding {

    /**
     * Ids for slots 3 to 6; slots 0 to 2 (root, container, placeholder) are located by mapBindings
     * without entries here.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.toolbar_My_Project, 3);
        idMap.put(R.id.rv_list_My_Project, 4);
        idMap.put(R.id.progressBar_My_Project, 5);
        idMap.put(R.id.lav_empty_My_Project, 6);
    }

    public MyProjectBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, idMap));
    }

    private MyProjectBinding(View root, Object[] bindings) {
        // The base constructor takes container, empty animation, progress bar, list and toolbar in
        // that order, so the slots are passed as 1, 6, 5, 4, 3.
        super(root,
                (FrameLayout) bindings[1],
                (LottieAnimationView) bindings[6],
                (ProgressBar) bindings[5],
                (RecyclerView) bindings[4],
                (MaterialToolbar) bindings[3]
        );
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is null-checked, so the included ad placeholder is checked only when present.
        View adPlaceholder = (View) bindings[2];
        if (adPlaceholder != null) {
            // The returned binding is not kept.
            NativeLoadingBinding.bind(adPlaceholder);
        }
        // The binding is tagged on the root only after the placeholder is checked.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
            // Set by the constructor, so a newly built binding reports pending work until its
            // first rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
