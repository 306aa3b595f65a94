/*
 * Base binding for the subscription screen that holds the close image, two buttons, and body and
 * title texts as final fields fixed in the constructor; subclasses supply the views in this order.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SubscriptionBindingBase extends ViewDataBinding {
    public final ImageFilterView closeImage;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialTextView bodyText;
    public final MaterialTextView titleText;

    public SubscriptionBindingBase(View root, ImageFilterView closeImage,
        MaterialButton primaryButton, MaterialButton secondaryButton,
        MaterialTextView bodyText, MaterialTextView titleText) {
        // Passes no binding component and zero observed local fields.
        super(null, root, 0);
        this.closeImage = closeImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }
}
