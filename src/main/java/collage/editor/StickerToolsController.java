package collage.editor;

import kotlin.LazyKt;
import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Controls the text-sticker tools: adding text stickers, the color and font panel, and the text
 * entry dialog.
 */
public final class StickerToolsController {
    public final CollageLayoutBinding mainBinding;
    public final LayoutInflater inflater;
    public final FragmentManager fragmentManager;
    public final CollageViewModel collageViewModel;
    public final Function0 onDone;
    public final Context appContext;
    public final Lazy colorAdapterLazy;
    public final Lazy fontAdapterLazy;
    public final Lazy textRendererLazy;
    public final Lazy textLayoutsLazy;
    public final ItemSelectListener toolListener;
    public final StickerEventListener stickerEventListener;
    /**
     * When true, closing the text panel removes every sticker and resets the color and font
     * indexes to 0.
     */
    public boolean hasChanges;
    public DialogTextBox textDialog;
    public TextPanelViews textBinding;

    public StickerToolsController(CollageLayoutBinding collageLayoutBinding, LayoutInflater layoutInflater, FragmentManager manager, CollageViewModel collageViewModel, CloseToolsAction fragmentProvider) {
        Intrinsics.checkNotNullParameter(collageViewModel, "collageViewModel");
        this.mainBinding = collageLayoutBinding;
        this.inflater = layoutInflater;
        this.fragmentManager = manager;
        this.collageViewModel = collageViewModel;
        this.onDone = fragmentProvider;
        // Taken from the root view, so the adapters and renderer share that view's context.
        this.appContext = collageLayoutBinding.root.getContext();
        this.colorAdapterLazy = LazyKt.lazy(new ComponentFactory(this, 0));
        this.fontAdapterLazy = LazyKt.lazy(new ComponentFactory(this, 1));
        this.textRendererLazy = LazyKt.lazy(new ComponentFactory(this, 2));
        this.textLayoutsLazy = LazyKt.lazy(ToolFactory.FILTER_TOOL);
        // Assigned after the lazies are built. The adapters read it only on their first getValue.
        this.toolListener = new ItemSelectListener(2, this);
        this.stickerEventListener = new StickerEventListener(this);
    }

    /**
     * Builds an opaque red (-65536 is 0xFFFF0000), centered text sticker. The actual add waits for
     * the sticker view's next global layout. z decides whether the text panel opens afterwards.
     * Each call registers its own one-shot listener.
     */
    public final void addStickerText(String str, boolean z) {
        Context context = this.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "globalContext");
        TextStickerItem textStickerItem = new TextStickerItem(context);
        textStickerItem.text = str;
        textStickerItem.textPaint.setColor(-65536);
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        textStickerItem.alignment = alignment;
        this.mainBinding.svContainerCollage.getViewTreeObserver().addOnGlobalLayoutListener(new StickerLayoutListener(textStickerItem, this, z));
    }

    public final FontMapper getTextLayouts() {
        return (FontMapper) this.textLayoutsLazy.getValue();
    }

    public final CollageStyleApplier getTextRenderer() {
        return (CollageStyleApplier) this.textRendererLazy.getValue();
    }

    /**
     * Gives the sticker view a single close icon, leaves it unlocked and keeps stickers
     * constrained.
     */
    public final void setupStickerView() {
        Context context = this.appContext;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_cross);
        StickerIcon closeIcon = new StickerIcon(drawable, 0);
        closeIcon.iconEvent = new StickerIconEvent(0);
        StickerView svContainerCollage = this.mainBinding.svContainerCollage;
        StickerIcon[] icons = {closeIcon};
        List<StickerIcon> iconCollection = Arrays.asList(icons);
        svContainerCollage.setIcons(new ArrayList<StickerIcon>(iconCollection));
        this.mainBinding.svContainerCollage.setLocked(false);
        this.mainBinding.svContainerCollage.setConstrained(true);
        this.mainBinding.svContainerCollage.setOnStickerOperationListener(new StickerEventListener(this));
    }

    /**
     * The handles and the panel are always hidden and onDone always runs. Only when hasChanges is
     * set are all stickers removed, the active one released and the selection state reset.
     */
    public final void hideTextPanel() {
        CollageLayoutBinding collageLayoutBinding = this.mainBinding;
        StickerView stickerView = collageLayoutBinding.svContainerCollage;
        stickerView.iconsVisible = false;
        stickerView.borderVisible = false;
        stickerView.invalidate();
        FrameLayout flToolsCollage = collageLayoutBinding.flToolsCollage;
        flToolsCollage.removeAllViews();
        flToolsCollage.setVisibility(8);
        if (this.hasChanges) {
            StickerView svContainerCollage = collageLayoutBinding.svContainerCollage;
            svContainerCollage.stickers.clear();
            StickerItem stickerItem = svContainerCollage.activeSticker;
            if (stickerItem != null) {
                // Released before the reference is dropped so the active sticker's resources are
                // not left held.
                stickerItem.release();
                svContainerCollage.activeSticker = null;
            }
            svContainerCollage.invalidate();
            CollageViewModel collageViewModel = this.collageViewModel;
            collageViewModel.currentSticker = null;
            collageViewModel.textColorIndex = 0;
            collageViewModel.fontIndex = 0;
        }
        this.onDone.invoke();
    }

    /**
     * Replaces any earlier dialog reference with a fresh dialog. The bundle carries the initial
     * text under the key "text".
     */
    public final void showTextDialog(String str) {
        DialogFragment dialogFragment = this.textDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        int mode = DialogTextBox.DEFAULT_FLAGS;
        DialogTextBox dialogTextBox = new DialogTextBox();
        Bundle bundle = new Bundle();
        bundle.putString("text", str);
        dialogTextBox.setArguments(bundle);
        this.textDialog = dialogTextBox;
        dialogTextBox.setTextListener(new StickerEventListener(this));
        dialogTextBox.show(this.fragmentManager, "dialog_text_box");
    }

    /**
     * Shows the sticker handles and the text panel, inflating the panel only the first time. Both
     * lists are then refreshed from the current indexes.
     */
    public final void showTextPanel() {
        Unit unitValue;
        CollageLayoutBinding collageLayoutBinding = this.mainBinding;
        StickerView stickerView = collageLayoutBinding.svContainerCollage;
        stickerView.iconsVisible = true;
        stickerView.borderVisible = true;
        stickerView.invalidate();
        FrameLayout flToolsCollage = collageLayoutBinding.flToolsCollage;
        // 0 is View.VISIBLE.
        flToolsCollage.setVisibility(0);
        TextPanelViews eventBuilder = this.textBinding;
        if (eventBuilder != null) {
            Intrinsics.checkNotNullExpressionValue(flToolsCollage, "flToolsCollage");
            ViewGroups.setChild(flToolsCollage, (ConstraintLayout) eventBuilder.helper);
            unitValue = Unit.INSTANCE;
        } else {
            unitValue = null;
        }
        Lazy fontLazy = this.fontAdapterLazy;
        Lazy colorLazy = this.colorAdapterLazy;
        // The text panel is inflated once and reused afterwards.
        inflatePanel:
        {
            // i always holds the id being looked up, so the exception names the first view that is
            // absent.
            if (unitValue == null) {
                View inflate = this.inflater.inflate(R.layout.view_collage_text, null, false);
                int i = R.id.ifv_close_View_Collage_Text;
                ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.ifv_close_View_Collage_Text);
                if (imageFilterView != null) {
                    i = R.id.ifv_done_View_Collage_Text;
                    ImageFilterView imageFilterView2 = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.ifv_done_View_Collage_Text);
                    if (imageFilterView2 != null) {
                        i = R.id.inc_colors_Collage_Text;
                        View colorsView = ViewBindings.findChildViewById(inflate, R.id.inc_colors_Collage_Text);
                        if (colorsView != null) {
                            RecyclerBinding colorsBinding = RecyclerBinding.bind(colorsView);
                            i = R.id.inc_fonts_Collage_Text;
                            View fontsView = ViewBindings.findChildViewById(inflate, R.id.inc_fonts_Collage_Text);
                            if (fontsView != null) {
                                TextPanelViews eventBuilder2 = new TextPanelViews((ConstraintLayout) inflate, imageFilterView, imageFilterView2, colorsBinding, RecyclerBinding.bind(fontsView));
                                imageFilterView.setOnClickListener(new ToolClickListener(this, 0));
                                ((ImageFilterView) eventBuilder2.firstSource).setOnClickListener(new ToolClickListener(this, 1));
                                ((RecyclerView) ((RecyclerBinding) eventBuilder2.secondSource).recyclerView).setItemAnimator(null);
                                ((RecyclerView) ((RecyclerBinding) eventBuilder2.secondSource).recyclerView).setAdapter((ColorAdapter) colorLazy.getValue());
                                ((RecyclerView) ((RecyclerBinding) eventBuilder2.options).recyclerView).setItemAnimator(null);
                                ((RecyclerView) ((RecyclerBinding) eventBuilder2.options).recyclerView).setAdapter((FontAdapter) fontLazy.getValue());
                                Intrinsics.checkNotNullExpressionValue(flToolsCollage, "flToolsCollage");
                                ViewGroups.setChild(flToolsCollage, (ConstraintLayout) eventBuilder2.helper);
                                this.textBinding = eventBuilder2;
                                break inflatePanel;
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Items are resubmitted on every show so the marked color and font match textColorIndex and
        // fontIndex, including after they are reset to 0.
        ColorAdapter colorAdapter = (ColorAdapter) colorLazy.getValue();
        CollageViewModel collageViewModel = this.collageViewModel;
        int colorIndex = collageViewModel.textColorIndex;
        this.getTextLayouts().getClass();
        colorAdapter.submitList(FontMapper.getColorItems(colorIndex));
        FontAdapter fontAdapter = (FontAdapter) fontLazy.getValue();
        int fontIndex = collageViewModel.fontIndex;
        this.getTextLayouts().getClass();
        fontAdapter.submitList(FontMapper.getFonts(fontIndex));
    }
}
