package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;

import app.gallery.GalleryHolder;

/**
 * Holds the gallery item and the picture model that a subclass binds. Subclasses decide how
 * setImageItem marks the binding dirty.
 */
public abstract class PictureBindingBase extends ViewDataBinding {
    public GalleryHolder imageItem;
    public PictureItem pictureItem;

    public PictureBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setImageItem(GalleryHolder imageItem);
}
