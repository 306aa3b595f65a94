/*
 * Acts as a LayoutListener that turns each created cell into an INIT ItemWrapper. After each cell
 * it publishes a snapshot of the collected list. The list passed in may already hold entries, and
 * its total size is compared with layouts.size().
 */
package app.collage;

import android.view.ViewGroup;

import app.collage.frames.CollageLayoutView;

import kotlin.collections.CollectionsKt;

import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;

import listeners.LayoutListener;

import models.ItemWrapper;

import states.LoadState;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects one wrapper per created cell. Once the count equals layouts.size(), the wrappers are
 * added to the view model's items.
 */
public final class ItemAddedCallback implements LayoutListener {
    public final int index;
    public final ArrayList items;
    public final List layouts;
    public final CollageViewModel viewModel;


    public ItemAddedCallback(int index, ArrayList items, CollageViewModel viewModel, List layouts) {
        this.index = index;
        this.items = items;
        this.viewModel = viewModel;
        this.layouts = layouts;
    }

    @Override
    public final void onItemCreated(CollageLayoutView collageLayout, ViewGroup.LayoutParams layoutParams) {
        // The wrapped item is numbered index + 1, so index 0 yields item 1.
        ItemWrapper itemWrapper = new ItemWrapper(LoadState.INIT, new CollageItem(this.index + 1, collageLayout, layoutParams));
        ArrayList<ItemWrapper> items = this.items;
        items.add(itemWrapper);
        CollageViewModel collageViewModel = this.viewModel;
        // toList publishes a new list, so observers do not hold the list that keeps growing here.
        collageViewModel.layoutLiveData.postValue(CollectionsKt.toList(items));
        // Equality means the copy into the view model happens only when the count reaches exactly
        // layouts.size(). For example, with three layouts it fires on the third wrapper and not
        // again.
        if (items.size() == this.layouts.size()) {
            collageViewModel.items.addAll(items);
        }
    }

    @Override
    public final void onLayoutFinished() {
    }
}
