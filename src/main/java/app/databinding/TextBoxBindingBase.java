/*
 * Base binding for the text-box dialog that holds its edit text and close and done icons as final
 * fields. A static inflate builds the dialog and returns its binding, so callers need no parent
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrenex.layout.collagemaker.grid.R;

public abstract class TextBoxBindingBase extends ViewDataBinding {
    public final EditText etTextTextBox;
    public final ImageFilterView closeButton;
    public final ImageFilterView doneButton;

    public TextBoxBindingBase(View root, EditText editText,
        ImageFilterView closeButton, ImageFilterView doneButton) {
        // Passes no binding component and no observed local fields.
        super(null, root, 0);
        this.etTextTextBox = editText;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
    }

    /**
     * Inflates dialog_text_box without a parent and returns its binding.
     */
    public static TextBoxBindingBase inflate(LayoutInflater inflater) {
        // The generic result of DataBindingUtil is returned as this type; with no parent and
        // attach false, the caller must add the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_text_box, null, false);
    }
}
