/*
 * Reacts to an item picked in one of three lists, each tied to a different controller. Mode 0
 * previews a filter and refreshes the filter list around the picked position. Mode 1 pushes an
 * aspect ratio onto the view model's ratio stack and refreshes the ratio list. The default mode
 * applies a text colour to the sticker view and refreshes the colour list. Every mode ends by
 * submitting a freshly built item list, so the adapter can show the new selection.
 */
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
 * FilterToolsController, 1 is LayoutToolsController, anything else is StickerToolsController. A
 * mismatched owner throws ClassCastException.
 */
public final class ItemSelectListener implements ItemClickListener {
    /**
     * 0 for filters, 1 for layout ratios, any other value for text colours.
     */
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
                final FilterToolsController filterController = (FilterToolsController) owner;
                // selectedId is stored before highlighting. It is only a pending pick:
                // DismissClickListener copies it into filterId on done, or restores
                // filterId on close.
                filterController.highlightItem(filterController.selectedId = recyclerViewItem.id);
                final Lazy filterItemsLazy = filterController.filterItemsLazy;
                // Linear search for the picked id's position in the filter list; position stays -1
                // when the id is absent.
                final Iterator iterator = ((ArrayList) filterItemsLazy.getValue()).iterator();
                // Example: for ids [3, 5, 9] and a pick of 9, the loop skips two items and
                // position becomes 2.
                int index = 0;
                int position;
                while (true) {
                    if (iterator.hasNext()) {
                        if (((RecyclerViewItem) iterator.next()).id == filterController.selectedId) {
                            position = index;
                            break;
                        }
                        ++index;
                    }
                    else {
                        position = -1;
                        break;
                    }
                }
                // Re-reads the same cached list that the search walked, so position refers to it.
                final ArrayList filterItems = (ArrayList) filterItemsLazy.getValue();
                Intrinsics.checkNotNullParameter(filterItems, "list");
                if (position != -1 && !filterItems.isEmpty() && position < filterItems.size()) {
                    ((CollageFilters) filterController.filtersLazy.getValue()).getClass();
                    // filterItems is given the position, not the id. The cached list was built
                    // with -1, while the submitted list is built from the picked index.
                    filterController.getAdapter().submitList(CollageFilters.filterItems(position));
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerViewItem, "recyclerViewItem");
                LayoutToolsController layoutController = (LayoutToolsController) owner;
                CollageViewModel viewModel = layoutController.collageViewModel;
                viewModel.getClass();
                Stack<String> ratioStack = viewModel.ratioStack;
                // Every pick is pushed, even a repeat of the current ratio, so the stack grows by
                // one per click.
                ratioStack.push(recyclerViewItem.type);
                // The stack top, not the item directly, is passed on, so aspectRatio always
                // equals ratioStack's top.
                viewModel.aspectRatio.postValue(ratioStack.peek());
                // postValue delivers asynchronously on the main thread, so observers see the new
                // ratio and the change flag after this method returns.
                viewModel.hasChanges.postValue(Boolean.TRUE);
                ((ColorAdapter) layoutController.colorAdapterLazy.getValue()).submitList(LayoutCatalog.buildAspectRatioItems(layoutController.dpCollageLayouts, recyclerViewItem.id, null, 2));
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerViewItem, "recyclerViewItem");
                final StickerToolsController stickerToolsController = (StickerToolsController) owner;
                final CollageViewModel collageViewModel = stickerToolsController.collageViewModel;
                // textColorIndex is saved before the view is redrawn and the style applied.
                collageViewModel.textColorIndex = recyclerViewItem.id;
                final CollageLayoutBinding mainBinding = stickerToolsController.mainBinding;
                final StickerView svContainerCollage = mainBinding.svContainerCollage;
                // The sticker's icons and border are turned on and redrawn before the colour is
                // applied.
                svContainerCollage.iconsVisible = true;
                svContainerCollage.borderVisible = true;
                svContainerCollage.invalidate();
                final CollageStyleApplier renderer = stickerToolsController.getStyleApplier();
                stickerToolsController.getFontMapper().getClass();
                // The picked item's id is used to look up the colour in FontMapper.getColors();
                // the stored Number is unboxed to an int colour.
                final int color = ((Number) FontMapper.getColors().get(recyclerViewItem.id)).intValue();
                final StickerView stickerView = mainBinding.svContainerCollage;
                Intrinsics.checkNotNullExpressionValue(stickerView, "svContainerCollage");
                // The colour goes to the whole sticker view.
                renderer.applyColor(color, stickerView);
                stickerToolsController.getFontMapper().getClass();
                ((ColorAdapter) stickerToolsController.colorAdapterLazy.getValue()).submitList(FontMapper.getColorItems(recyclerViewItem.id));
        }
    }
}
