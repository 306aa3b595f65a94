/*
 * Binds one list row: an image, a title with a compound icon, and a click target that reports the
 * row's item to a listener. Dirty bits split the work: bit 4 comes from invalidateAll and bit 2
 * from bindListener. executeBindings refreshes the views when bit 1 or 4 is set and attaches the
 * click handler only on bit 4. The listener is looked up at click time in onItemSelected, so
 * swapping it needs no view refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import app.gallery.actions.ItemIndexCallback;
import app.gallery.actions.ItemIndexClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ItemClickListener;
import utils.LabelUtils;

public final class RecyclerItemBinding extends RecyclerItemBindingBase
        implements ItemIndexCallback {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final FrameLayout frameLayout;
    /**
     * Built once per binding, with this binding as its callback and the id 1.
     */
    public final ItemIndexClickListener clickHandler;

    static {
        // Only the tick icon is found by id; slots 0 to 2 come from the layout's binding tags.
        viewIds.put(R.id.siv_tick_Item_RecyclerView, 3);
    }

    public RecyclerItemBinding(View root) {
        this(root, mapBindings(root, 4, viewIds));
    }

    // Takes the views mapped once from the layout
    private RecyclerItemBinding(View root, Object[] bindings) {
        super(root, (ImageFilterView) bindings[2],
            (MaterialTextView) bindings[1],
            (ShapeableImageView) bindings[3]);
        this.imageView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickHandler = new ItemIndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String title;
        long dirty;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change made during the pass sets a
            // bit again and triggers a later pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean selector = false;
        RecyclerViewItem item = this.item;
        int id = 0;

        // Mask 5 keeps bits 1 and 4. After the constructor, dirty is 4, giving 4, so the row is
        // drawn. After only bindListener, dirty is 2, giving 0, so nothing is redrawn.
        long mask = 5L & dirty;
        if (mask != 0L) {
            // With no item, the row falls back to id 0, a null title and the unselected color.
            if (item != null) {
                selector = item.selector;
                id = item.imageId;
                title = item.title;
            } else {
                title = null;
            }
        } else {
            title = null;
        }

        if (mask != 0L) {
            ImageFilterView imgView = this.imageView;
            // Throws if the view is null, before Glide is handed it.
            Intrinsics.checkNotNullParameter(imgView, "<this>");
            Glide.with(imgView).load(id).into(imgView);
            TextViewBindingAdapter.setText(this.titleView, title);
            MaterialTextView textView = this.titleView;
            Intrinsics.checkNotNullParameter(textView, "<this>");
            // Draws the same resource id above the title; id 0 shows no drawable.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0);
            // Selected rows use white text, others the regular text color.
            if (selector) {
                LabelUtils.setTextColor(textView, R.color.white);
            } else {
                LabelUtils.setTextColor(textView, R.color.text_color);
            }
        }

        // Only a full invalidate attaches the click handler, so it is set after construction
        // rather than on every item change.
        if ((dirty & 4L) != 0L) {
            this.frameLayout.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Stores the listener and marks bit 2. executeBindings does no view work for that bit alone,
     * because onItemSelected reads the field at click time.
     */
    @Override
    public final void bindListener(ItemClickListener handler) {
        this.itemListener = handler;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Ignores the index and passes the item currently bound, which may be null, to the listener;
     * with no listener, the click is dropped.
     */
    @Override
    public final void onItemSelected(int index) {
        RecyclerViewItem item = this.item;
        ItemClickListener listener = this.itemListener;
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
