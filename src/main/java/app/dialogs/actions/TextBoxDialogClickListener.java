package app.dialogs.actions;

import android.view.View;

import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogTextBox;

import dev.pegasus.stickers.StickerView;

import kotlin.jvm.internal.Intrinsics;

import app.styles.CollageStyleApplier;

import collage.editor.StickerToolsController;
import collage.editor.StickerEventListener;

import app.databinding.CollageLayoutBinding;

import dev.pegasus.stickers.TextStickerItem;
import dev.pegasus.stickers.StickerItem;

import kotlin.Unit;

/**
 * Action 0 confirms the text, editing the current text sticker or adding a new one. Other actions
 * cancel and hide the text panel.
 */
public final class TextBoxDialogClickListener implements View.OnClickListener {

	public final int action;
	public final DialogTextBox dialog;

	public TextBoxDialogClickListener(DialogTextBox dialogTextBox, int action) {
		this.action = action;
		this.dialog = dialogTextBox;
	}

	@Override
    public final void onClick(View view) {
		switch (action) {
			case 0: {
				DialogTextBox dialog = this.dialog;
				Intrinsics.checkNotNullParameter(dialog, "this$0");

				// Empty input does nothing: the keyboard stays open and dismiss() is not called.
				if (dialog.getBinding().etTextTextBox.getText().toString().length() > 0) {
					dialog.hideKeyboard();
					// A non-null text means an existing sticker is being edited rather than a new
					// one added.
					boolean editing = dialog.getText() != null;
					StickerEventListener stickerEventListener = dialog.getTextListener();
					if (stickerEventListener != null) {
						String newText = dialog.getBinding().etTextTextBox.getText().toString();
						Intrinsics.checkNotNullParameter(newText, "newText");
						StickerToolsController stickerToolsController = stickerEventListener.owner;
						if (editing) {
							CollageLayoutBinding collageLayoutBinding = stickerToolsController.mainBinding;
							StickerItem currentSticker = collageLayoutBinding.svContainerCollage.getCurrentSticker();
							if (currentSticker != null) {
								// The current sticker must be a TextStickerItem; any other type
								// throws ClassCastException.
								TextStickerItem textStickerItem = (TextStickerItem) currentSticker;
								textStickerItem.text = newText;
								CollageStyleApplier styleApplier = stickerToolsController.getStyleApplier();
								StickerView stickerView = collageLayoutBinding.svContainerCollage;
								Intrinsics.checkNotNullExpressionValue(stickerView, "svContainerCollage");
								// The text is set again through the view's current sticker. If
								// that sticker is null, an analytics event is logged with the
								// style applier's context instead.
								StickerItem viewSticker = stickerView.getCurrentSticker();
								Unit result = null;
								if (viewSticker != null) {
									((TextStickerItem) viewSticker).text = newText;
									stickerView.invalidate();
									result = Unit.INSTANCE;
								}
								if (result == null) {
									com.google.firebase.analytics.FirebaseAnalytics.getInstance(styleApplier.context).logEvent("applyNewText", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("elvis", "Current Sticker is null")));
								}
								// refreshLayout runs after the text is set, so it sees the new
								// text.
								textStickerItem.refreshLayout();
								stickerView.invalidate();
							}
						} else {
							stickerToolsController.addStickerText(newText, true);
						}
					}
					// dismiss() runs after any non-empty confirm, even when no listener is set.
					dialog.dismiss();
				}
				break;
			}

			default: {
				DialogTextBox dialog = this.dialog;
				Intrinsics.checkNotNullParameter(dialog, "this$0");

				// Focus is cleared before the keyboard is hidden and dismiss() is called.
				dialog.getBinding().etTextTextBox.clearFocus();
				dialog.hideKeyboard();
				StickerEventListener stickerEventListener = dialog.getTextListener();
				if (stickerEventListener != null) {
					stickerEventListener.owner.hideTextPanel();
				}

				dialog.dismiss();
				break;
			}
		}
	}
}
