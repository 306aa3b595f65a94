package app.dialogs;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog.
 */
public final class SimpleDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public SimpleDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
