package collage.editor;

import android.view.View;

import app.collage.CollageViewModel;
import app.collage.adapters.ColorAdapter;
import app.collage.options.CollageBackgrounds;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ItemClickListener;
import rendering.CollageRenderer;

import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

/**
 * Handles a pick in one of the two background lists. Mode 0 is the grid list (list 1, colour
 * items); any other mode is the sticker list (list 2, gradient items).
 */
public final class ToolSelectListener implements ItemClickListener {
    public final int mode;
    public final CollageToolsController owner;

    public ToolSelectListener(final CollageToolsController owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(final RecyclerViewItem recyclerViewItem) {
        final int mode = this.mode;
        final CollageToolsController owner = this.owner;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerViewItem, "recyclerViewItem");
                final CollageViewModel collageViewModel = owner.viewModel;
                // backgroundList records which list the current background came from. show() marks
                // a saved background as selected only in the list whose number matches.
                collageViewModel.backgroundList = 1;
                final int n = collageViewModel.backgroundId = recyclerViewItem.id;
                final CollageRenderer renderer = collageViewModel.getRenderer();
                View backgroundView;
                // The body runs at most once, and only when the renderer already has a background
                // view; the resource id is stored on the renderer either way. The lazy tool object
                // is then created if needed, and the list is resubmitted with the new id.
                for (int c = renderer.backgroundResId = recyclerViewItem.featureImageId, n2 = 0; n2 < 1 && (backgroundView = renderer.backgroundView) != null; ++n2) {
                    backgroundView.setBackgroundResource(c);
                }
                ((CollageBackgrounds) owner.toolFactory.getValue()).getClass();
                ((ColorAdapter) owner.gridAdapter.getValue()).submitList(CollageBackgrounds.colorBackgroundItems(n));
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerViewItem, "recyclerViewItem");
                final CollageViewModel collageViewModel2 = owner.viewModel;
                collageViewModel2.backgroundList = 2;
                final int n3 = collageViewModel2.backgroundId = recyclerViewItem.id;
                final CollageRenderer renderer2 = collageViewModel2.getRenderer();
                View backgroundView2;
                for (int c2 = renderer2.backgroundResId = recyclerViewItem.featureImageId, n4 = 0; n4 < 1 && (backgroundView2 = renderer2.backgroundView) != null; ++n4) {
                    backgroundView2.setBackgroundResource(c2);
                }
                ((CollageBackgrounds) owner.toolFactory.getValue()).getClass();
                ((ColorAdapter) owner.stickerAdapter.getValue()).submitList(CollageBackgrounds.gradientBackgroundItems(n3));
        }
    }
}
