/*
 * Reacts when the sticker view reports a new sticker. It logs an analytics event and installs a
 * root click listener that hides the sticker icons and border. It then applies the view model's
 * current text color and font to the sticker view and records the sticker as currentSticker. Color
 * and font come from the FontMapper lists, looked up by textColorIndex and fontIndex.
 */
package collage.editor;

import android.content.Context;

import com.renrenex.layout.collagemaker.grid.helpers.models.Font;

import dev.pegasus.stickers.StickerView;

import java.util.ArrayList;

import app.styles.CollageStyleApplier;
import kotlin.jvm.internal.Intrinsics;
import app.collage.CollageViewModel;
import app.databinding.CollageLayoutBinding;
import dev.pegasus.stickers.StickerListener;
import app.collage.options.FontMapper;
import dev.pegasus.stickers.StickerItem;

public final class StickerEventListener implements StickerListener {
    public final StickerToolsController owner;

    public StickerEventListener(StickerToolsController controller) {
        this.owner = controller;
    }

    @Override
    public void onStickerAdded(StickerItem stickerItem) {
        Intrinsics.checkNotNullParameter(stickerItem, "sticker");
        StickerToolsController controller = this.owner;
        Context globalContext = controller.appContext;
        Intrinsics.checkNotNullExpressionValue(globalContext, "access$getGlobalContext$p(...)");
        // Logs an event named listener with one string parameter, through the analytics instance
        // for the app context.
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(globalContext).logEvent("listener", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("onStickerAdded", "called")));
        CollageLayoutBinding collageLayoutBinding = controller.mainBinding;
        // setOnClickListener replaces any earlier root listener, so each added sticker installs a
        // fresh ToolClickListener with action 2.
        collageLayoutBinding.root.setOnClickListener(new ToolClickListener(controller, 2));
        controller.getFontMapper().getClass();
        ArrayList colors = FontMapper.getColors();
        CollageViewModel collageViewModel = controller.collageViewModel;
        // textColorIndex and fontIndex must be valid indexes into the color and font lists, or get
        // throws IndexOutOfBoundsException.
        int color = ((Number) colors.get(collageViewModel.textColorIndex)).intValue();
        controller.getFontMapper().getClass();
        Font font = (Font) FontMapper.getFonts(0).get(collageViewModel.fontIndex);
        CollageStyleApplier styleApplier = controller.getStyleApplier();
        StickerView svContainerCollage = collageLayoutBinding.svContainerCollage;
        // Color is applied before font. Both calls act on the whole sticker view, not on the
        // passed item.
        styleApplier.applyColor(color, svContainerCollage);
        CollageStyleApplier fontApplier = controller.getStyleApplier();
        StickerView stickerView = collageLayoutBinding.svContainerCollage;
        fontApplier.applyFont(stickerView, font.fontType);
        collageViewModel.currentSticker = stickerItem;
    }
}
