package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the text box layout: one input and two image buttons.
 */
public abstract class TextBoxBindingBase extends ViewDataBinding {
    public final EditText editText;
    public final ImageFilterView closeButton;
    public final ImageFilterView doneButton;

    public static final int DEFAULT_INDEX = 0;


    /**
     * closeButton and doneButton share a type, so swapping the arguments still compiles.
     */
    public TextBoxBindingBase(View root, EditText editText,
        ImageFilterView closeButton, ImageFilterView doneButton) {
        super((Object) null, root, 0);
        this.editText = editText;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
    }
}
