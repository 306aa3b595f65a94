package collage.editor;

import app.collage.CollageViewModel;
import app.collage.adapters.ColorAdapter;
import app.collage.options.CollageFilters;
import app.collage.options.FontMapper;
import app.collage.options.LayoutCatalog;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.CollageLayoutBinding;
import app.listeners.ItemClickListener;
import kotlin.Lazy;
import app.styles.CollageStyleApplier;

import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import dev.pegasus.stickers.StickerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * Item click handler shared by three controllers. Mode fixes the owner type: 0 is
 * ToolbarController, 1 is CollageToolsController2, anything else is StickerToolsController. A
 * mismatched owner throws ClassCastException.
 */
public final class ItemSelectListener implements ItemClickListener {
    public final int mode;
    public final Object owner;

    public ItemSelectListener(final int mode, final Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(final RecyclerViewItem recyclerViewItem) {
        final int mode = this.mode;
        final Object owner = this.owner;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerViewItem, "recyclerViewItem");
                final ToolbarController toolbarController = (ToolbarController) owner;
                // selectedId is stored before highlighting. It is only a pending pick:
                // DismissClickListener copies it into frameId on done, or restores frameId on
                // close.
                toolbarController.highlightItem(toolbarController.selectedId = recyclerViewItem.id);
                final Lazy toolFactory = toolbarController.toolFactory;
                // Linear search for the picked id's position in the style list; n stays -1 when
                // the id is absent.
                final Iterator iterator = ((ArrayList) toolFactory.getValue()).iterator();
                int i = 0;
                int n;
                while (true) {
                    if (iterator.hasNext()) {
                        if (((RecyclerViewItem) iterator.next()).id == toolbarController.selectedId) {
                            n = i;
                            break;
                        }
                        ++i;
                    }
                    else {
                        n = -1;
                        break;
                    }
                }
                final ArrayList value = (ArrayList) toolFactory.getValue();
                Intrinsics.checkNotNullParameter(value, "list");
                // Only a found, in-range position reaches filterItems. An unknown id leaves the
                // filter list unchanged.
                if (n != -1 && !value.isEmpty() && n < value.size()) {
                    ((CollageFilters) toolbarController.stickerAdapter.getValue()).getClass();
                    toolbarController.getAdapter().submitList(CollageFilters.filterItems(n));
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerViewItem, "recyclerViewItem");
                CollageToolsController2 controller2 = (CollageToolsController2) owner;
                CollageViewModel viewModel = controller2.collageViewModel;
                viewModel.getClass();
                // Every pick is pushed, repeats included, so the stack grows until it is trimmed.
                // LoaderTask treats more than one entry as something to trim.
                Stack<String> ratioStack = viewModel.ratioStack;
                ratioStack.push(recyclerViewItem.type);
                // The stack top, not the item directly, is passed on, so aspectRatio always
                // equals ratioStack's top.
                viewModel.aspectRatio.postValue(ratioStack.peek());
                viewModel.hasChanges.postValue(Boolean.TRUE);
                ((ColorAdapter) controller2.colorAdapterLazy.getValue()).submitList(LayoutCatalog.buildAspectRatioItems(controller2.dpCollageLayouts, recyclerViewItem.id, null, 2));
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerViewItem, "recyclerViewItem");
                final StickerToolsController stickerToolsController = (StickerToolsController) owner;
                final CollageViewModel collageViewModel = stickerToolsController.collageViewModel;
                // styleId is saved before the view is redrawn and the style applied.
                collageViewModel.textColorIndex = recyclerViewItem.id;
                final CollageLayoutBinding mainBinding = stickerToolsController.mainBinding;
                final StickerView svContainerCollage = mainBinding.svContainerCollage;
                svContainerCollage.iconsVisible = true;
                svContainerCollage.borderVisible = true;
                svContainerCollage.invalidate();
                final CollageStyleApplier renderer = stickerToolsController.getTextRenderer();
                stickerToolsController.getTextLayouts().getClass();
                // Looks up the value for the item id. An id with no entry makes this line throw
                // instead of applying a style.
                final int intValue = ((Number) FontMapper.getColors().get(recyclerViewItem.id)).intValue();
                final StickerView svContainerCollage2 = mainBinding.svContainerCollage;
                Intrinsics.checkNotNullExpressionValue(svContainerCollage2, "svContainerCollage");
                renderer.applyColor(intValue, svContainerCollage2);
                stickerToolsController.getTextLayouts().getClass();
                ((ColorAdapter) stickerToolsController.colorAdapterLazy.getValue()).submitList(FontMapper.getColorItems(recyclerViewItem.id));
        }
    }
}
