/*
 * Applies a picked background by recording the list number and item id in the view model. It
 * stores the item's featureImageId on the renderer, sets it as the background of the renderer's
 * view when that view exists, and resubmits the list with the new id selected. These are the same
 * fields show() reads, so reopening the panel marks the pick in its own list.
 */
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
 * Handles a pick in one of the two background lists. Mode 0 is the colour list (list 1); any
 * other mode is the gradient list (list 2).
 */
public final class ToolSelectListener implements ItemClickListener {
    public final int mode;
    public final BackgroundToolsController owner;

    public ToolSelectListener(final BackgroundToolsController owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(final RecyclerViewItem recyclerViewItem) {
        final int mode = this.mode;
        final BackgroundToolsController owner = this.owner;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerViewItem, "recyclerViewItem");
                final CollageViewModel collageViewModel = owner.viewModel;
                // backgroundList records which list the current background came from. show() marks
                // a saved background as selected only in the list whose number matches.
                collageViewModel.backgroundList = 1;
                // The id is kept both in the view model and locally, so the refreshed list marks
                // this item.
                final int selectedId = collageViewModel.backgroundId = recyclerViewItem.id;
                final CollageRenderer renderer = collageViewModel.getRenderer();
                View backgroundView;
                // backgroundResId is always stored. The loop body runs at most once, and only if
                // backgroundView is non-null, so it acts as a null check.
                for (int resId = renderer.backgroundResId = recyclerViewItem.featureImageId, pass = 0; pass < 1 && (backgroundView = renderer.backgroundView) != null; ++pass) {
                    backgroundView.setBackgroundResource(resId);
                }
                ((CollageBackgrounds) owner.backgroundsLazy.getValue()).getClass();
                ((ColorAdapter) owner.colorAdapter.getValue()).submitList(CollageBackgrounds.colorBackgroundItems(selectedId));
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerViewItem, "recyclerViewItem");
                final CollageViewModel gradientViewModel = owner.viewModel;
                // Marking list 2 means a later show() on the colour tab passes -1 and highlights
                // nothing there.
                gradientViewModel.backgroundList = 2;
                final int gradientId = gradientViewModel.backgroundId = recyclerViewItem.id;
                final CollageRenderer gradientRenderer = gradientViewModel.getRenderer();
                View gradientBackgroundView;
                // Same single-pass null check as the colour branch.
                for (int resId = gradientRenderer.backgroundResId = recyclerViewItem.featureImageId, pass = 0; pass < 1 && (gradientBackgroundView = gradientRenderer.backgroundView) != null; ++pass) {
                    gradientBackgroundView.setBackgroundResource(resId);
                }
                ((CollageBackgrounds) owner.backgroundsLazy.getValue()).getClass();
                ((ColorAdapter) owner.gradientAdapter.getValue()).submitList(CollageBackgrounds.gradientBackgroundItems(gradientId));
        }
    }
}
