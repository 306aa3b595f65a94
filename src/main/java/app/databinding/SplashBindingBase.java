package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the splash layout. It holds the views and has no bound variables.
 */
public abstract class SplashBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootContainer;
    public final ConstraintLayout secondContainer;
    public final FrameLayout frameLayout;
    public final LottieAnimationView animationView;
    public final MaterialButton startButton;
    public final MaterialTextView titleText;
    public final MaterialTextView footerText;
    /** The names the splash screen uses: its root, its two layouts, the two ad notices and Start. */
    public final FrameLayout rootLayout;
    public final ConstraintLayout constraintLayoutApp;
    public final ConstraintLayout constraintLayoutAdAndApp;
    public final MaterialTextView adContainer;
    public final MaterialTextView adPlaceholder;
    public final MaterialButton actionView;

    /**
     * Arguments are stored in the order given. The two layouts share a type and the two text views
     * share a type, so swapped arguments still compile.
     */
    public SplashBindingBase(View root,
        ConstraintLayout rootContainer, ConstraintLayout secondContainer,
        FrameLayout frameLayout, LottieAnimationView animationView, MaterialButton startButton,
        MaterialTextView titleText, MaterialTextView footerText) {
        // No binding component and zero local fields, so nothing is observed.
        super((Object) null, root, 0);
        this.rootContainer = rootContainer;
        this.secondContainer = secondContainer;
        this.frameLayout = frameLayout;
        this.animationView = animationView;
        this.startButton = startButton;
        this.titleText = titleText;
        this.footerText = footerText;
        this.rootLayout = frameLayout;
        this.constraintLayoutApp = rootContainer;
        this.constraintLayoutAdAndApp = secondContainer;
        this.adContainer = footerText;
        this.adPlaceholder = titleText;
        this.actionView = startButton;
    }
}
