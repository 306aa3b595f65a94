/*
 * Base for the list-row binding. It holds the image, title and tick views fixed at construction,
 * plus the mutable item and click listener that the subclass reads during binding and on clicks.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import app.listeners.ItemClickListener;

public abstract class RecyclerItemBindingBase extends ViewDataBinding {
    public final ImageFilterView imageView;
    public final MaterialTextView titleView;
    public final ShapeableImageView tickIcon;

    /**
     * Read by executeBindings and onItemSelected; null makes the row draw empty defaults.
     */
    public RecyclerViewItem item;
    public ItemClickListener itemListener;

    public RecyclerItemBindingBase(View root, ImageFilterView imageView,
        MaterialTextView titleView, ShapeableImageView tickIcon) {
        super(null, root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.tickIcon = tickIcon;
    }

    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void bindListener(ItemClickListener handler);
}
