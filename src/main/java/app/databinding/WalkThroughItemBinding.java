/*
 * Binds one walkthrough page: an image and a title taken from the inherited walkThroughItem.
 * mapBindings collects three slots without an ID table (root, image and title), and their layout
 * tags are cleared before the binding registers itself. invalidateAll sets bit 0x2 and schedules
 * executeBindings. That method snapshots and clears the bits and, if bit 0x1 or 0x2 is set, loads
 * the image resource and sets the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.WalkThroughItem;

import adapters.BindingAdapters;

public final class WalkThroughItemBinding extends AbstractWalkThroughBinding {
  public long dirtyFlags = -1L;

  public WalkThroughItemBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 3, null));
  }

  // Receives the views collected by index from the layout.
  private WalkThroughItemBinding(View root, Object[] bindings) {
    super(root, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    image.setTag(null);
    title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized(this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    WalkThroughItem walkThroughItem = this.walkThroughItem;
    String walkThroughItemTitle = null;
    int walkThroughItemImageId = 0;
    // With no item, the title is set to null and image id 0 is passed to loadImageResource, so the
    // page is still rebound rather than skipped.
    if (((dirty & 0x3L) != 0L) && (walkThroughItem != null)) {
      walkThroughItemTitle = walkThroughItem.title;
      walkThroughItemImageId = walkThroughItem.imageId;
    }
    if ((dirty & 0x3L) != 0L) {
      BindingAdapters.loadImageResource(image, walkThroughItemImageId);
      TextViewBindingAdapter.setText(title, walkThroughItemTitle);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }
}
