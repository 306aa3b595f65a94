/*
 * Supplies work for a loading dialog as a no-argument function, chosen by type. Type 0 inflates
 * the loading layout and builds a CardHolder binding from it. It checks the cancel button, loading
 * text, progress bar and footer in that order, and the first one that is absent has its name put
 * into a NullPointerException. Any other type shows the dialog's primary button when the dialog is
 * added.
 */
package app.dialogs.actions;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogLoading;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.databinding.CardHolder;
import kotlin.jvm.functions.Function0;

public final class LoadingBindingFactory extends Lambda implements Function0 {

	public final int type;
	public final DialogLoading dialog;

	public LoadingBindingFactory(DialogLoading dialogLoading, int type) {
		// Arity 0 matches the no-argument invoke of Function0.
		super(0);
		this.type = type;
		this.dialog = dialogLoading;
	}

	@Override
    public final Object invoke() {
		// i starts as the type, but on the type-0 path it is reused to hold the ID of the missing
		// view.
		int i = this.type;
		DialogLoading dialog = this.dialog;
		switch (i) {
			case 0: {
				View inflate = dialog.getLayoutInflater().inflate(R.layout.dialog_loading, null, false);

                int buttonId = R.id.mb_cancel_Dialog_Loading;
                MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, buttonId);

				if (button != null) {
                    int textId = R.id.mtv_loading_Dialog_Loading;
                    if (((MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, textId)) != null) {
                        int progressId = R.id.progressBar_Dialog_Loading;
                        if (((LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflate, progressId)) != null) {
                            int footerId = R.id.v_footer_Dialog_Loading;
                            View view = androidx.viewbinding.ViewBindings.findChildViewById(inflate, footerId);
                            if (view != null) {
                                // Only the card, button and footer are passed on; the text and
                                // progress views are checked for presence but not kept.
                                return new CardHolder((MaterialCardView) inflate, button, view);
                            }

							i = footerId;
                        } else {
                            i = progressId;
                        }
                    } else {
                        i = textId;
                    }
                } else {
                    i = buttonId;
                }

                // Example: if the button exists but the text view does not, i holds textId and the
                // message names that resource.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

			default:
				if (dialog.isAdded()) {
					dialog.getBinding().primaryButton.setVisibility(View.VISIBLE);
				}

				// Unit is returned even when the dialog is not added and the button is left unchanged.
				return Unit.INSTANCE;
		}
	}
}
