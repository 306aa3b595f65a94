/*
 * Shows PictureItem entries in a RecyclerView, with each row inflated from item_gallery through
 * data binding. ListAdapter keeps the list and works out changes with ItemDiffCallback type 1.
 * That type matches items by getId and compares contents by equality. On bind, the row's binding
 * gets the item, is flagged dirty, is asked to rebind, and receives the GalleryHolder as its
 * listener.
 */
package ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;

import app.databinding.PictureBindingBase;
import app.databinding.PictureItemBinding;

import app.gallery.GalleryHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;

public final class GalleryAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK;
    public final GalleryHolder onItemClickListener;
    
    static {
        // Type 1 selects the picture-id branch of ItemDiffCallback; one shared instance serves
        // every GalleryAdapter.
        DIFF_CALLBACK = new ItemDiffCallback(1);
    }
    
    public GalleryAdapter(final GalleryHolder onItemClickListener) {
        // Fails at once, naming the parameter, if a null listener is passed.
        Intrinsics.checkNotNullParameter(onItemClickListener, "onGalleryItemClickListener");
        super(GalleryAdapter.DIFF_CALLBACK);
        this.onItemClickListener = onItemClickListener;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // This cast holds because onCreateViewHolder only ever creates GalleryViewHolder.
        final GalleryViewHolder galleryViewHolder = (GalleryViewHolder) viewHolder;
        final PictureItem pictureItem = (PictureItem) this.getItem(position);
        final PictureBindingBase binding = galleryViewHolder.binding;
        final PictureItemBinding bindingImpl = (PictureItemBinding) binding;
        // store the bound item and schedule a rebind
        bindingImpl.pictureItem = pictureItem;
        // Bit 1 is set while holding the binding's own lock, so it cannot interleave with other
        // code that updates the flags under the same lock.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        // requestRebind schedules the view update rather than applying the new item immediately.
        bindingImpl.requestRebind();
        binding.setListener(this.onItemClickListener);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches row views itself.
        final PictureBindingBase pictureBindingBase = (PictureBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_gallery, parent, false);
        // Throws if inflation yields no binding, so a view holder is never built around null.
        Intrinsics.checkNotNull(pictureBindingBase);
        return new GalleryViewHolder(pictureBindingBase);
    }
}
