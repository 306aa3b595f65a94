package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;

import app.gallery.GalleryHolder;

/**
 * Holds the gallery listener and the picture model that a subclass binds. Subclasses decide how
 * setListener marks the binding dirty.
 */
public abstract class PictureBindingBase extends ViewDataBinding {
    public GalleryHolder listener;
    public PictureItem pictureItem;

    public PictureBindingBase(Object obj, View view, int i10) {
        super(obj, view, i10);
    }

    public abstract void setListener(GalleryHolder listener);
}
