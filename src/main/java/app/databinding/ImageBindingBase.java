package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;

import ui.myprojects.FragmentHolder;

/**
 * Same shape as PictureBindingBase, but the listener is a FragmentHolder. Subclasses supply
 * setListener.
 */
public abstract class ImageBindingBase extends ViewDataBinding {
    public FragmentHolder listener;
    public PictureItem pictureItem;

    public ImageBindingBase(Object obj, View view, int i10) {
        super(obj, view, i10);
    }

    public abstract void setListener(FragmentHolder listener);
}
