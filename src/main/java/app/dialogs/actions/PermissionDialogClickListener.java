package app.dialogs.actions;

import android.view.View;

import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogPermission;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * Function0 0 calls Y() and then the optional listener. Every other action value only calls Y().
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
				int i = DialogPermission.defaultValue;
				DialogPermission dialogPermission = this.dialog;
				Intrinsics.checkNotNullParameter(dialogPermission, "this$0");

				// Y() comes first, so the listener always runs after it.
				dialogPermission.dismiss();
				Function0 listener = dialogPermission.listener;
				if (listener != null) {
					listener.invoke();
				}
				break;
			}

			default: {
				int i = DialogPermission.defaultValue;
				DialogPermission dialogPermission2 = this.dialog;
				Intrinsics.checkNotNullParameter(dialogPermission2, "this$0");

				dialogPermission2.dismiss();
				break;
			}
		}
	}
}
