package app.dialogs.actions;

import android.view.View;

import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogDelete;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * Action 0 calls dismiss() and then the delete listener, if set. Every other action value only
 * calls dismiss().
 */
public final class DeleteDialogClickListener implements View.OnClickListener {

	public final int action;
	public final DialogDelete dialog;

	public DeleteDialogClickListener(DialogDelete dialogDelete, int action) {
		this.action = action;
		this.dialog = dialogDelete;
	}

	@Override
    public final void onClick(View view) {
		switch (action) {
			case 0: {
				DialogDelete dialog = this.dialog;
				Intrinsics.checkNotNullParameter(dialog, "this$0");

				// dismiss() runs before the listener, so the listener always fires after it.
				dialog.dismiss();
				Function0 deleteListener = dialog.deleteListener;
				if (deleteListener != null) {
					deleteListener.invoke();
				}
              	break;
            }

			default: {
				DialogDelete dialog = this.dialog;
				Intrinsics.checkNotNullParameter(dialog, "this$0");

				dialog.dismiss();
				break;
			}
		}
	}
}
