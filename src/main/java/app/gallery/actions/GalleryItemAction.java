/*
 * Runs when a collage item in the gallery is acted on. It reads the item and listener from the
 * owner's binding, asks the gallery fragment to collect items for the item's position, and submits
 * that list to the collage adapter. With no listener set, nothing happens.
 */
package app.gallery.actions;

import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.CollageItemBinding;
import app.databinding.CollageItemLayoutBinding;
import kotlin.jvm.functions.Function0;
import app.gallery.GalleryHolder;

public final class GalleryItemAction implements Function0 {

	public final CollageItemClickHandler owner;

	public GalleryItemAction(CollageItemClickHandler collageItemClickHandler) {
		this.owner = collageItemClickHandler;
	}

	@Override
    public final Object invoke() {
		// The owner must be a CollageItemBinding; an owner of another type throws
		// ClassCastException here.
		CollageItemLayoutBinding binding = (CollageItemBinding) this.owner;
		CollageItem item = binding.item;
		GalleryHolder galleryHolder = binding.listener;
		if (galleryHolder != null) {
			Intrinsics.checkNotNullParameter(item, "collageItem");

            FragmentGallery gallery = galleryHolder.gallery;
            ArrayList selectedItems = FragmentGallery.collectItems(gallery, item.itemPosition);
            gallery.collageAdapter.getValue().submitList(selectedItems);
        }
		// Returns null, not Unit, in both cases.
		return null;
	}
}
