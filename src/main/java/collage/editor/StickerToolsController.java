/*
 * Manages text stickers on the collage: adding them, styling them, and showing or hiding the text
 * panel in flToolsCollage. Adapters, the style applier and the font mapper are built lazily.
 * ComponentFactory hands the color and font adapters this controller's toolListener and
 * stickerEventListener. addStickerText leaves the add to StickerLayoutListener, which may then
 * call showTextPanel. The panel's close and done icons go through ToolClickListener. The text
 * color and font indexes live in the view model and are shared with StickerEventListener.
 */
package collage.editor;

import kotlin.LazyKt;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogTextBox;

import dev.pegasus.stickers.StickerView;

import java.util.ArrayList;

import app.styles.CollageStyleApplier;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import app.bindings.RecyclerBinding;
import app.collage.CollageViewModel;
import dev.pegasus.stickers.StickerIconEvent;
import kotlin.jvm.functions.Function0;
import app.databinding.CollageLayoutBinding;
import app.collage.adapters.ColorAdapter;
import app.collage.adapters.FontAdapter;
import app.panels.CloseToolsAction;
import dev.pegasus.stickers.TextStickerItem;
import app.collage.options.FontMapper;
import dev.pegasus.stickers.StickerItem;
import dev.pegasus.stickers.StickerIcon;
import kotlin.Lazy;
import kotlin.Unit;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewGroups;

public final class StickerToolsController {
    public final CollageLayoutBinding mainBinding;
    public final LayoutInflater inflater;
    public final FragmentManager fragmentManager;
    public final CollageViewModel collageViewModel;
    public final Function0 onDone;
    /**
     * Taken from the root view's context in the constructor. It is used for the text sticker, the
     * close-icon drawable and the style applier.
     */
    public final Context appContext;
    public final Lazy colorAdapterLazy;
    public final Lazy fontAdapterLazy;
    public final Lazy styleApplierLazy;
    public final Lazy fontMapperLazy;
    /**
     * ItemSelectListener with index 2, handed to the color adapter by ComponentFactory.
     */
    public final ItemSelectListener toolListener;
    /**
     * Handed to the font adapter by ComponentFactory. setupStickerView and showTextDialog each
     * create their own instance.
     */
    public final StickerEventListener stickerEventListener;
    /**
     * When true, hideTextPanel removes every sticker and resets the sticker and style fields in
     * the view model.
     */
    public boolean hasChanges;
    /**
     * The last dialog shown. showTextDialog dismisses it before showing a new one.
     */
    public DialogTextBox textDialog;
    /**
     * Null until showTextPanel first inflates the panel. Later shows reuse it.
     */
    public TextPanelViews textBinding;

    /**
     * Only collageViewModel is null-checked. The binding must be non-null as well, since its root
     * context is read here.
     */
    public StickerToolsController(CollageLayoutBinding collageLayoutBinding, LayoutInflater layoutInflater, FragmentManager manager, CollageViewModel collageViewModel, CloseToolsAction fragmentProvider) {
        Intrinsics.checkNotNullParameter(collageViewModel, "collageViewModel");
        this.mainBinding = collageLayoutBinding;
        this.inflater = layoutInflater;
        this.fragmentManager = manager;
        this.collageViewModel = collageViewModel;
        this.onDone = fragmentProvider;
        this.appContext = collageLayoutBinding.root.getContext();
        this.colorAdapterLazy = LazyKt.lazy(new ComponentFactory(this, 0));
        this.fontAdapterLazy = LazyKt.lazy(new ComponentFactory(this, 1));
        this.styleApplierLazy = LazyKt.lazy(new ComponentFactory(this, 2));
        this.fontMapperLazy = LazyKt.lazy(ToolFactory.FONTS);
        this.toolListener = new ItemSelectListener(2, this);
        this.stickerEventListener = new StickerEventListener(this);
    }

    /**
     * Builds an opaque red, centered text sticker. The actual add waits for the sticker view's next
     * global layout. showPanel decides whether the text panel opens afterwards.
     * Each call registers its own one-shot listener.
     */
    public final void addStickerText(String text, boolean showPanel) {
        Context context = this.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "globalContext");
        // A new item is built on every call, so repeated calls produce separate stickers.
        TextStickerItem textStickerItem = new TextStickerItem(context);
        textStickerItem.text = text;
        textStickerItem.textPaint.setColor(Color.RED);
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        textStickerItem.alignment = alignment;
        this.mainBinding.svContainerCollage.getViewTreeObserver().addOnGlobalLayoutListener(new StickerLayoutListener(textStickerItem, this, showPanel));
    }

    public final FontMapper getFontMapper() {
        return (FontMapper) this.fontMapperLazy.getValue();
    }

    /**
     * The first call runs ComponentFactory index 2, which needs a non-null appContext.
     */
    public final CollageStyleApplier getStyleApplier() {
        return (CollageStyleApplier) this.styleApplierLazy.getValue();
    }

    public final void setupStickerView() {
        Context context = this.appContext;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_cross);
        StickerIcon closeIcon = new StickerIcon(drawable, 0);
        closeIcon.iconEvent = new StickerIconEvent(0);
        StickerView svContainerCollage = this.mainBinding.svContainerCollage;
        StickerIcon[] icons = {closeIcon};
        List<StickerIcon> iconCollection = Arrays.asList(icons);
        // The fixed-size Arrays.asList view is copied into a resizable ArrayList before it is
        // handed to the sticker view.
        svContainerCollage.setIcons(new ArrayList<StickerIcon>(iconCollection));
        this.mainBinding.svContainerCollage.setLocked(false);
        this.mainBinding.svContainerCollage.setConstrained(true);
        // The new listener's onStickerAdded applies the current color and font to each sticker
        // added from here on.
        this.mainBinding.svContainerCollage.setOnStickerOperationListener(new StickerEventListener(this));
    }

    /**
     * Hides the sticker icons, border and panel while keeping textBinding for the next show.
     * Without hasChanges, stickers and style indexes stay as they are. onDone runs in both cases.
     */
    public final void hideTextPanel() {
        CollageLayoutBinding collageLayoutBinding = this.mainBinding;
        StickerView stickerView = collageLayoutBinding.svContainerCollage;
        stickerView.iconsVisible = false;
        stickerView.borderVisible = false;
        // invalidate forces a redraw, so the hidden icons and border disappear at once.
        stickerView.invalidate();
        FrameLayout flToolsCollage = collageLayoutBinding.flToolsCollage;
        flToolsCollage.removeAllViews();
        flToolsCollage.setVisibility(View.GONE);
        if (this.hasChanges) {
            StickerView svContainerCollage = collageLayoutBinding.svContainerCollage;
            svContainerCollage.stickers.clear();
            StickerItem stickerItem = svContainerCollage.activeSticker;
            if (stickerItem != null) {
                // The active sticker is released before its reference is cleared, and only when
                // one exists.
                stickerItem.release();
                svContainerCollage.activeSticker = null;
            }
            svContainerCollage.invalidate();
            CollageViewModel collageViewModel = this.collageViewModel;
            collageViewModel.currentSticker = null;
            // Resetting both indexes to 0 makes the next added sticker and the next shown panel
            // use the first color and the first font.
            collageViewModel.textColorIndex = 0;
            collageViewModel.fontIndex = 0;
        }
        this.onDone.invoke();
    }

    /**
     * A second call dismisses the earlier dialog and shows a new one. The text travels in the
     * arguments bundle under the key text.
     */
    public final void showTextDialog(String text) {
        DialogFragment dialogFragment = this.textDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        DialogTextBox dialogTextBox = new DialogTextBox();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        dialogTextBox.setArguments(bundle);
        this.textDialog = dialogTextBox;
        // The listener is set before show, so it is already in place when the dialog starts.
        dialogTextBox.setTextListener(new StickerEventListener(this));
        dialogTextBox.show(this.fragmentManager, "dialog_text_box");
    }

    /**
     * Shows the sticker icons and border, makes flToolsCollage visible and attaches the text
     * panel, inflating it on first use.
     */
    public final void showTextPanel() {
        Unit attached;
        CollageLayoutBinding collageLayoutBinding = this.mainBinding;
        StickerView stickerView = collageLayoutBinding.svContainerCollage;
        stickerView.iconsVisible = true;
        stickerView.borderVisible = true;
        stickerView.invalidate();
        FrameLayout flToolsCollage = collageLayoutBinding.flToolsCollage;
        flToolsCollage.setVisibility(View.VISIBLE);
        TextPanelViews panelViews = this.textBinding;
        if (panelViews != null) {
            Intrinsics.checkNotNullExpressionValue(flToolsCollage, "flToolsCollage");
            ViewGroups.setChild(flToolsCollage, panelViews.root);
            attached = Unit.INSTANCE;
        } else {
            attached = null;
        }
        Lazy fontLazy = this.fontAdapterLazy;
        Lazy colorLazy = this.colorAdapterLazy;
        // The text panel is inflated once and reused afterwards.
        inflatePanel:
        {
            // missingId always holds the id being looked up, so the exception names the first view
            // that is absent.
            if (attached == null) {
                View panel = this.inflater.inflate(R.layout.view_collage_text, null, false);
                int missingId = R.id.ifv_close_View_Collage_Text;
                ImageFilterView closeButton = ViewBindings.findChildViewById(panel, R.id.ifv_close_View_Collage_Text);
                if (closeButton != null) {
                    missingId = R.id.ifv_done_View_Collage_Text;
                    ImageFilterView doneButton = ViewBindings.findChildViewById(panel, R.id.ifv_done_View_Collage_Text);
                    if (doneButton != null) {
                        missingId = R.id.inc_colors_Collage_Text;
                        View colorsView = ViewBindings.findChildViewById(panel, R.id.inc_colors_Collage_Text);
                        if (colorsView != null) {
                            // The colors include is bound as a RecyclerBinding right away, and the
                            // fonts include only once its own lookup succeeds.
                            RecyclerBinding colorsBinding = RecyclerBinding.bind(colorsView);
                            missingId = R.id.inc_fonts_Collage_Text;
                            View fontsView = ViewBindings.findChildViewById(panel, R.id.inc_fonts_Collage_Text);
                            if (fontsView != null) {
                                TextPanelViews newPanelViews = new TextPanelViews((ConstraintLayout) panel, closeButton, doneButton, colorsBinding, RecyclerBinding.bind(fontsView));
                                closeButton.setOnClickListener(new ToolClickListener(this, 0));
                                newPanelViews.doneButton.setOnClickListener(new ToolClickListener(this, 1));
                                // Item animators are removed on both lists, so resubmitted items
                                // redraw without change animations.
                                newPanelViews.colorsBinding.recyclerView.setItemAnimator(null);
                                newPanelViews.colorsBinding.recyclerView.setAdapter((ColorAdapter) colorLazy.getValue());
                                newPanelViews.fontsBinding.recyclerView.setItemAnimator(null);
                                newPanelViews.fontsBinding.recyclerView.setAdapter((FontAdapter) fontLazy.getValue());
                                Intrinsics.checkNotNullExpressionValue(flToolsCollage, "flToolsCollage");
                                ViewGroups.setChild(flToolsCollage, newPanelViews.root);
                                // Stored after attaching, so the next showTextPanel takes the
                                // reuse path and does not add the click listeners again.
                                this.textBinding = newPanelViews;
                                break inflatePanel;
                            }
                        }
                    }
                }
                String resourceName = panel.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Items are resubmitted on every show so the marked color and font match textColorIndex and
        // fontIndex, including after they are reset to 0.
        ColorAdapter colorAdapter = (ColorAdapter) colorLazy.getValue();
        CollageViewModel collageViewModel = this.collageViewModel;
        int colorIndex = collageViewModel.textColorIndex;
        this.getFontMapper().getClass();
        colorAdapter.submitList(FontMapper.getColorItems(colorIndex));
        FontAdapter fontAdapter = (FontAdapter) fontLazy.getValue();
        int fontIndex = collageViewModel.fontIndex;
        this.getFontMapper().getClass();
        fontAdapter.submitList(FontMapper.getFonts(fontIndex));
    }
}
