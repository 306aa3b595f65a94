package app.dialogs.actions;

import android.view.View;

import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogPermission;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * Action 0 calls dismiss() and then the optional listener. Every other action value only calls
 * dismiss().
 */
public final class PermissionDialogClickListener implements View.OnClickListener {

	public final int action;
	public final DialogPermission dialog;

	public PermissionDialogClickListener(DialogPermission dialogPermission, int action) {
		this.action = action;
		this.dialog = dialogPermission;
	}

	@Override
    public final void onClick(View view) {
		switch (action) {
			case 0: {
				DialogPermission dialog = this.dialog;
				Intrinsics.checkNotNullParameter(dialog, "this$0");

				// dismiss() comes first, so the listener always runs after it.
				dialog.dismiss();
				Function0 listener = dialog.listener;
				if (listener != null) {
					listener.invoke();
				}
				break;
			}

			default: {
				DialogPermission dialog = this.dialog;
				Intrinsics.checkNotNullParameter(dialog, "this$0");

				dialog.dismiss();
				break;
			}
		}
	}
}
