/*
 * Base binding for the splash screen that stores seven views: two constraint containers, the root
 * frame, a loading animation, a start button and two footer texts. They are final and set once in
 * the constructor from whatever the subclass passes, so a null argument stays null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SplashBindingBase extends ViewDataBinding {
    public final ConstraintLayout constraintLayoutApp;
    public final ConstraintLayout constraintLayoutAdAndApp;
    public final FrameLayout rootLayout;
    public final LottieAnimationView animationView;
    public final MaterialButton startButton;
    public final MaterialTextView secondFooterText;
    public final MaterialTextView footerText;

    public SplashBindingBase(View root,
        ConstraintLayout constraintLayoutApp, ConstraintLayout constraintLayoutAdAndApp,
        FrameLayout rootLayout, LottieAnimationView animationView, MaterialButton startButton,
        MaterialTextView secondFooterText, MaterialTextView footerText) {
        // Passes no binding component and no observed local fields.
        super(null, root, 0);
        this.constraintLayoutApp = constraintLayoutApp;
        this.constraintLayoutAdAndApp = constraintLayoutAdAndApp;
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.startButton = startButton;
        this.secondFooterText = secondFooterText;
        this.footerText = footerText;
    }
}
