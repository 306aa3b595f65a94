/*
 * Holds the onboarding screen's views: a container, next and skip buttons each paired with its own
 * progress bar, and the page pager. No bound variables are declared, so a subclass supplies only
 * the views and its dirty tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public abstract class BaseOnboardingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialButton skipButton;

    @NonNull
    public final ProgressBar nextProgress;

    @NonNull
    public final ProgressBar skipProgress;

    @NonNull
    public final ViewPager2 vpContainerOnBoarding;

    /**
     * The pager parameter is stored in vpContainerOnBoarding; next and skip widgets arrive as
     * same-typed button and progress pairs, so swapping two of them still compiles but links the
     * wrong views.
     */
    public BaseOnboardingBinding(View _root, LinearLayout container, MaterialButton nextButton,
                                 MaterialButton skipButton, ProgressBar nextProgress,
                                 ProgressBar skipProgress, ViewPager2 pager) {
        super(null, _root, 0);
        this.container = container;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.nextProgress = nextProgress;
        this.skipProgress = skipProgress;
        this.vpContainerOnBoarding = pager;
    }

}
