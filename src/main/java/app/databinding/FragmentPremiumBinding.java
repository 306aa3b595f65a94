/*
 * Holds the views of the premium screen for a concrete data binding subclass; each field is final
 * and set once by the constructor, so code reaches a view by field rather than by id lookup. The
 * class is abstract and its constructor only stores the references it is given, so the subclass
 * supplies the views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the premium layout: the close icon, the buy and policy buttons, and the price text and
 * backing view of the monthly, quarterly and yearly plans.
 */
public abstract class FragmentPremiumBinding extends ViewDataBinding {
    public final ImageFilterView closeImage;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialTextView monthlyPrice;
    public final MaterialTextView quarterlyPrice;
    public final MaterialTextView yearlyPrice;
    public final View monthlyPlan;
    public final View quarterlyPlan;
    public final View yearlyPlan;

    public FragmentPremiumBinding(View root, ImageFilterView closeImage, MaterialButton primaryButton,
        MaterialButton secondaryButton, MaterialTextView monthlyPrice, MaterialTextView quarterlyPrice,
        MaterialTextView yearlyPrice, View monthlyPlan, View quarterlyPlan, View yearlyPlan) {
        // ViewDataBinding gets no binding component and zero observed fields, so this base tracks
        // no observable data.
        super(null, root, 0);
        this.closeImage = closeImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.monthlyPrice = monthlyPrice;
        this.quarterlyPrice = quarterlyPrice;
        this.yearlyPrice = yearlyPrice;
        this.monthlyPlan = monthlyPlan;
        this.quarterlyPlan = quarterlyPlan;
        this.yearlyPlan = yearlyPlan;
    }
}
