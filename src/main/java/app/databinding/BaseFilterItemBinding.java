/*
 * Declares the abstract view holder for a filter list item: three views fixed at construction,
 * plus an item and a click listener that subclasses read when binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import app.listeners.ItemClickListener;

public abstract class BaseFilterItemBinding extends ViewDataBinding {

    /**
     * Assigned directly, so changing it does not mark the binding dirty on its own.
     */
    public RecyclerViewItem item;

    public ItemClickListener mListener;

    @NonNull
    public final ImageFilterView backgroundImage;

    @NonNull
    public final ImageFilterView thumbnail;

    @NonNull
    public final ShapeableImageView tickIcon;

    /**
     * Passes no binding component and zero observed fields to ViewDataBinding.
     */
    public BaseFilterItemBinding(View _root, ImageFilterView backgroundImage, ImageFilterView thumbnail,
                                 ShapeableImageView tickIcon) {
        super(null, _root, 0);
        this.backgroundImage = backgroundImage;
        this.thumbnail = thumbnail;
        this.tickIcon = tickIcon;
    }

    /**
     * In FilterItemBinding this stores mListener and requests a rebind.
     */
    public abstract void setListener(@Nullable ItemClickListener listener);

}
