/*
 * Binds the onboarding layout: the constructor maps seven slots, passes six views to
 * BaseOnboardingBinding and tags the root with this binding. With no layout variables,
 * executeBindings just clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.renrenex.layout.collagemaker.grid.R;

public final class OnBoardingBinding extends BaseOnboardingBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.mb_skip_On_Boarding, 1);
        VIEW_IDS.put(R.id.progressBar_skip_On_Boarding, 2);
        VIEW_IDS.put(R.id.vp_container_On_Boarding, 3);
        VIEW_IDS.put(R.id.progressBar_On_Boarding, 4);
        VIEW_IDS.put(R.id.mb_next_On_Boarding, 5);
        VIEW_IDS.put(R.id.ll_dots_On_Boarding, 6);
    }

    public OnBoardingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, VIEW_IDS));
    }

    // Receives the views mapped from the layout before the superclass is constructed
    private OnBoardingBinding(View view, Object[] views) {
        // The superclass takes its views in a different order from their slots: dots 6, next 5,
        // skip 1, progress 4, skip progress bar 2 and pager 3, so moving an id in VIEW_IDS means
        // changing the matching index here.
        super(view, (LinearLayout) views[6], (MaterialButton) views[5], (MaterialButton) views[1], (ProgressBar) views[4], (ProgressBar) views[2], (ViewPager2) views[3]);
        // Overwritten to 1 by invalidateAll at the end, which requests the first, empty rebind.
        this.dirtyFlags = -1L;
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
