package util;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogProcessing;

import kotlin.jvm.functions.Function0;

/**
 * Click on a dialog's close or cancel view, chosen by kind: 5 (exit dialog's close image) and 6
 * (loading dialog's cancel) dismiss the dialog; 7 (processing dialog's cancel) also runs the
 * processing dialog's listener.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogFragment dialog;

    public DialogClickListener(int kind, DialogFragment dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 7) {
            Function0 listener = ((DialogProcessing) dialog).listener;
            if (listener != null) {
                listener.invoke();
            }
        }
        dialog.dismiss();
    }
}
