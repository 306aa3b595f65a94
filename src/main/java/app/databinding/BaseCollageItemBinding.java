package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageLayout;

import collage.editor.BindingHolder;

/**
 * Shared fields for a collage layout item. layout has no setter declared here, so it is assigned
 * directly.
 */
public abstract class BaseCollageItemBinding extends ViewDataBinding {

    public CollageLayout layout;

    public BindingHolder mItem;

    @NonNull
    public final ShapeableImageView image;

    public BaseCollageItemBinding(View _root, ShapeableImageView image) {
        super(null, _root, 0);
        this.image = image;
    }

    /**
     * Subclasses store the holder and flag it for a rebind.
     */
    public abstract void setItem(@Nullable BindingHolder item);

}
