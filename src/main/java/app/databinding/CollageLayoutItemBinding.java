/*
 * Binding for one cell of the collage layout grid. A tap on the image goes through the
 * ItemIndexClickListener back to onItemSelected, which finds the selected layout among the
 * catalog's layouts for the current photo count and the clicked layout's id. It pushes the
 * matching collage item onto the view model's collageItemStack, marks hasChanges, then hands a
 * rebuilt layout list to the grid adapter. The dirty flags use bit 4 for a full invalidate and bit
 * 2 for setItem, and only bit 4 changes any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageLayout;

import app.collage.CollageStateHolder;
import app.collage.CollageViewModel;
import app.collage.adapters.CollageLayoutAdapter;
import app.collage.options.LayoutCatalog;
import app.gallery.actions.ItemIndexCallback;
import app.gallery.actions.ItemIndexClickListener;
import kotlin.jvm.internal.Intrinsics;
import collage.editor.BindingHolder;
import collage.editor.LayoutToolsController;
import models.ItemWrapper;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class CollageLayoutItemBinding extends BaseCollageItemBinding implements ItemIndexCallback {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1L;

    public final ItemIndexClickListener clickListener;

    public CollageLayoutItemBinding(@NonNull View root) {
        // Maps exactly one view, and index 0 is the image handed to the base binding.
        super(root, (ShapeableImageView) ViewDataBinding.mapBindings(root, 1, null)[0]
        );
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener gets this binding as its ItemIndexCallback, so image taps end in
        // onItemSelected.
        this.clickListener = new ItemIndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are read and cleared under the lock, so bits that setItem sets during this
        // pass are kept for the next pass.
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Only a full invalidate attaches the listener. A pass triggered by setItem alone (bit 2)
        // leaves the views untouched.
        if ((dirty & 0x4L) != 0) {
            this.image.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 2 is dropped and replaced by the
            // full-invalidate bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(@Nullable BindingHolder item) {
        // onItemSelected reads mItem when the tap happens, so a new item takes effect without any
        // view change.
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void onItemSelected(int index) {
        CollageLayout layout = this.layout;
        BindingHolder item = mItem;
        // The click does nothing while mItem is null. When mItem is set, layout is checked for
        // null before its id is read.
        if ((item != null)) {
            // A null layout throws a NullPointerException here instead of failing later when its
            // id is read.
            Intrinsics.checkNotNullExpressionValue(layout, "collageLayout");
            LayoutToolsController controller = item.controller;
            CollageViewModel viewModel = controller.collageViewModel;
            CollageStateHolder stateHolder = controller.mediaViewModel;
            int photoCount = stateHolder.selectedMedia.size();
            LayoutCatalog catalog = (LayoutCatalog) viewModel.layoutCatalog.getValue();
            int layoutId = layout.id;
            List list = LayoutCatalog.getLayouts(catalog, photoCount, layoutId, 0, 4);

            // Index of the first selected layout, or -1 if none is selected
            int selectedIndex = -1;
            int position = 0;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (((CollageLayout) iterator.next()).selector) {
                    selectedIndex = position;
                    break;
                }
                position++;
            }

            // Only runs when a selected layout was found. For example, if the third layout has
            // selector set, selectedIndex is 2 and the wrapper whose collageItem.itemPosition is 2
            // is pushed.
            if (selectedIndex != -1 && !list.isEmpty() && selectedIndex < list.size()) {
                try {
                    Iterator itemIterator = viewModel.items.iterator();
                    ItemWrapper match;
                    CollageItem collageItem;
                    // Finds the first wrapper whose item index equals selectedIndex, skipping
                    // wrappers with a null item. If there is no match, the exception is caught and
                    // logged, and collageItemStack and hasChanges stay unchanged.
                    do {
                        if (!itemIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        match = (ItemWrapper) itemIterator.next();
                        collageItem = match.collageItem;
                    } while (collageItem == null || collageItem.itemPosition != selectedIndex);
                    viewModel.collageItemStack.push(match.collageItem);
                    // postValue may be called from any thread, and observers get the value later
                    // on the main thread.
                    viewModel.hasChanges.postValue(Boolean.TRUE);
                } catch (NoSuchElementException e) {
                    // The exception's text is logged as the tempItem parameter of a
                    // setSelectedItem analytics event.
                    com.google.firebase.analytics.FirebaseAnalytics.getInstance(viewModel.getApplication()).logEvent("setSelectedItem", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("tempItem", String.valueOf(e))));
                }
            }

            // The photo count is read again after the selection step. The adapter list is rebuilt
            // from controller.dpCollageLayouts, not from the view model's catalog.
            int updatedPhotoCount = stateHolder.selectedMedia.size();
            List layouts = LayoutCatalog.getLayouts(controller.dpCollageLayouts, updatedPhotoCount, layoutId, 0, 4);
            ((CollageLayoutAdapter) controller.gridAdapterLazy.getValue()).submitList(layouts);
        }
    }
}
