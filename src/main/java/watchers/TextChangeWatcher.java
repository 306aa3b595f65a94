package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogTextBox;

/**
 * Watches the text box of the text dialog (code 2): the done button is dimmed while the text is
 * empty, since done refuses an empty text.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int code;
    public final DialogTextBox dialog;

    public TextChangeWatcher(int code, DialogTextBox dialog) {
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        dialog.getBinding().doneButton.setAlpha(text.length() > 0 ? 1.0f : 0.5f);
    }
}
