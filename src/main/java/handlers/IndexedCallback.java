package handlers;

import android.view.ViewGroup;

import app.collage.CollageActionSupplier;
import app.collage.CollageViewModel;
import app.collage.frames.CollageLayoutView;

import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;

import listeners.LayoutListener;

import models.ItemWrapper;

import states.LoadState;

/**
 * Listener of the editor's collage build (kind 0, the only kind): the built view goes out on
 * createLayoutEvent as the chosen item's collage (INIT), and the end of the build as FINISH.
 */
public final class IndexedCallback implements LayoutListener {
    public final CollageViewModel viewModel;
    public final int kind;
    public final CollageItem item;

    public IndexedCallback(CollageViewModel viewModel, int kind, CollageItem item) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onItemCreated(CollageLayoutView collageLayout, ViewGroup.LayoutParams params) {
        CollageItem built = new CollageItem(this.item.id, this.item.itemPosition, collageLayout, params, this.item.selection);
        this.viewModel.createLayoutEvent.setValue(new ItemWrapper(LoadState.INIT, built));
    }

    @Override
    public final void onLayoutFinished() {
        new CollageActionSupplier(this.viewModel, 0).invoke();
    }
}
