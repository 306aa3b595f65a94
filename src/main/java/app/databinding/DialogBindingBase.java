package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for dialog layouts. It keeps the container, the image, the exit, premium and rate-us
 * buttons, and the timer text.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final MaterialButton exitButton;
    public final ImageFilterView imageView;
    public final MaterialButton premiumButton;
    public final MaterialButton rateUsButton;
    public final MaterialTextView timerText;

    /**
     * Subclasses must pass the views in exactly this parameter order, because the three buttons
     * share one type and a swap would still compile.
     */
    public DialogBindingBase(View view, FrameLayout frameLayout, ImageFilterView imageFilterView, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialTextView materialTextView) {
        super(null, view, 0);
        this.frameContainer = frameLayout;
        this.imageView = imageFilterView;
        this.exitButton = materialButton;
        this.premiumButton = materialButton2;
        this.rateUsButton = materialButton3;
        this.timerText = materialTextView;
    }
}
