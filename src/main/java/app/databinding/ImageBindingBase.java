package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;

import ui.myprojects.FragmentHolder;

/**
 * Same shape as PictureBindingBase, but the image item is a FragmentHolder. Subclasses supply
 * setImageItem.
 */
public abstract class ImageBindingBase extends ViewDataBinding {
    public FragmentHolder imageItem;
    public PictureItem pictureItem;

    public ImageBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setImageItem(FragmentHolder imageItem);
}
