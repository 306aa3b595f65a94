/*
 * Abstract binding whose constructor stores six dialog views in final fields, which subclasses
 * fill from their mapped view array. It passes a null binding component and zero local fields to
 * ViewDataBinding, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for dialog layouts. It keeps the container, the close icon, the exit, premium and rate-us
 * buttons, and the timer text.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final MaterialButton exitButton;
    public final ImageFilterView closeImage;
    public final MaterialButton premiumButton;
    public final MaterialButton rateUsButton;
    public final MaterialTextView timerText;

    /**
     * The close image comes before the exit button here, unlike the field order, so subclasses
     * must pass views in this parameter order.
     */
    public DialogBindingBase(View root, FrameLayout frameContainer, ImageFilterView closeImage, MaterialButton exitButton, MaterialButton premiumButton, MaterialButton rateUsButton, MaterialTextView timerText) {
        super(null, root, 0);
        this.frameContainer = frameContainer;
        this.closeImage = closeImage;
        this.exitButton = exitButton;
        this.premiumButton = premiumButton;
        this.rateUsButton = rateUsButton;
        this.timerText = timerText;
    }
}
