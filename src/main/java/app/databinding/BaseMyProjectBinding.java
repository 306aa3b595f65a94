/*
 * Holds the five views of the project list screen: container, empty-state animation, progress bar,
 * list and toolbar. All are final and non-null once constructed, and no bound variables are
 * declared, so subclasses only supply the views and track dirty state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseMyProjectBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LottieAnimationView emptyAnimation;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Argument order must match MyProjectBinding, which passes its mapped slots 1, 6, 5, 4 and 3
     * in this order.
     */
    public BaseMyProjectBinding(View _root, FrameLayout container, LottieAnimationView emptyAnimation,
                                ProgressBar progressBar, RecyclerView recyclerView,
                                MaterialToolbar toolbar) {
        super(null, _root, 0);
        this.container = container;
        this.emptyAnimation = emptyAnimation;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
