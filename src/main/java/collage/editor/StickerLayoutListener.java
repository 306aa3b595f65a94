/*
 * Finishes a deferred text-sticker add once the sticker view has laid out. It refreshes the item's
 * layout, unregisters itself, then adds the sticker if fewer than 20 are present; otherwise it
 * shows a limit-reached snackbar. The add runs as a main-dispatcher coroutine when the view is
 * already laid out, and as a posted runnable when it is not. With showToolsAfter set, the text
 * panel then opens.
 */
package collage.editor;

import android.view.View;
import android.view.ViewTreeObserver;

import com.renrenex.layout.collagemaker.grid.R;

import dev.pegasus.stickers.StickerView;

import java.util.WeakHashMap;

import com.google.android.material.snackbar.Snackbar;
import kotlinx.coroutines.BuildersKt;
import app.databinding.CollageLayoutBinding;
import androidx.core.view.ViewCompat;
import kotlinx.coroutines.CoroutineStart;
import dev.pegasus.stickers.StickerAddRunnable;
import dev.pegasus.stickers.AddStickerJob;
import dev.pegasus.stickers.TextStickerItem;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class StickerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextStickerItem textSticker;
    public final StickerToolsController owner;
    public final boolean showToolsAfter;

    public StickerLayoutListener(TextStickerItem textStickerItem, StickerToolsController controller, boolean showToolsAfter) {
        this.textSticker = textStickerItem;
        this.owner = controller;
        this.showToolsAfter = showToolsAfter;
    }

    @Override
    public final void onGlobalLayout() {
        TextStickerItem newSticker = this.textSticker;
        newSticker.refreshLayout();
        StickerToolsController controller = this.owner;
        // The listener is removed before anything else, on both the add and the limit branch.
        // Later layout passes therefore never repeat this work.
        controller.mainBinding.svContainerCollage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        CollageLayoutBinding collageLayoutBinding = controller.mainBinding;
        // With 19 stickers present the add goes ahead; with 20 or more only the snackbar is shown
        // and the panel is not opened.
        if (collageLayoutBinding.svContainerCollage.getStickerCount() < 20) {
            StickerView stickerView = collageLayoutBinding.svContainerCollage;
            stickerView.getClass();
            if (ViewCompat.isLaidOut(stickerView)) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddStickerJob(stickerView, newSticker, 1, null));
            } else {
                // post defers the add until the view's message queue runs it.
                stickerView.post(new StickerAddRunnable(stickerView, newSticker));
            }
            if (this.showToolsAfter) {
                // The panel opens right after the add is scheduled, not after the add has
                // finished.
                controller.showTextPanel();
                return;
            }
            return;
        }
        View view = collageLayoutBinding.root;
        Snackbar.make(view, view.getResources().getText(R.string.limit_reached), Snackbar.LENGTH_SHORT).show();
    }
}
