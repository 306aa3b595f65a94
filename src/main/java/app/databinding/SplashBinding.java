/*
 * Splash-screen binding built from views the caller already holds rather than by mapping a layout,
 * so the id table is filled but not read here. It keeps one dirty flag, and executeBindings only
 * clears it, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;

public final class SplashBinding extends SplashBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings reports
     * false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;


    static {
        // Maps layout ids to slots 1 to 8.
        viewIds.put(R.id.cl_first_container_Splash, 1);
        viewIds.put(R.id.shapeableImageView, 2);
        viewIds.put(R.id.mtv_title_Splash, 3);
        viewIds.put(R.id.mtv_footer_Splash, 4);
        viewIds.put(R.id.cl_second_container_Splash, 5);
        viewIds.put(R.id.mb_start_Splash, 6);
        viewIds.put(R.id.lav_loading_Splash, 7);
        viewIds.put(R.id.mtv_footer_2_Splash, 8);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Passes every view straight to the base in the same order.
     */
    public SplashBinding(View root, ConstraintLayout constraintLayoutApp, ConstraintLayout constraintLayoutAdAndApp, FrameLayout rootLayout, LottieAnimationView animationView, MaterialButton startButton, MaterialTextView secondFooterText, MaterialTextView footerText) {
        super(root, constraintLayoutApp, constraintLayoutAdAndApp, rootLayout, animationView, startButton, secondFooterText, footerText);
    }
}
