/*
 * Handles clicks for the sticker tools by action code. Code 0 closes the text panel through
 * hideTextPanel, code 1 finishes editing, and 2 or any other code only hides the sticker view's
 * icons and border.
 */
package collage.editor;

import android.view.View;
import android.widget.FrameLayout;

import dev.pegasus.stickers.StickerView;

import app.databinding.CollageLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ToolClickListener implements View.OnClickListener {
    public final int action;
    public final StickerToolsController owner;

    public ToolClickListener(StickerToolsController controller, int action) {
        this.action = action;
        this.owner = controller;
    }

    @Override
    public final void onClick(View view) {
        StickerToolsController controller = this.owner;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.hideTextPanel();
                return;
            // Done hides icons, border and panel as hideTextPanel does, but never clears stickers.
            // It stores the sticker view's current sticker in the view model, then calls onDone.
            case 1:
                Intrinsics.checkNotNullParameter(controller, "this$0");
                CollageLayoutBinding collageLayoutBinding = controller.mainBinding;
                StickerView stickerView = collageLayoutBinding.svContainerCollage;
                stickerView.iconsVisible = false;
                stickerView.borderVisible = false;
                // invalidate redraws the view, so the changed flags show at once.
                stickerView.invalidate();
                FrameLayout flToolsCollage = collageLayoutBinding.flToolsCollage;
                flToolsCollage.removeAllViews();
                flToolsCollage.setVisibility(View.GONE);
                controller.collageViewModel.currentSticker = collageLayoutBinding.svContainerCollage.getCurrentSticker();
                controller.onDone.invoke();
                return;
            // This is the root click action set in onStickerAdded. It leaves the panel, the
            // stickers and onDone untouched.
            default:
                Intrinsics.checkNotNullParameter(controller, "this$0");
                StickerView svContainerCollage = controller.mainBinding.svContainerCollage;
                svContainerCollage.iconsVisible = false;
                svContainerCollage.borderVisible = false;
                svContainerCollage.invalidate();
                return;
        }
    }
}
