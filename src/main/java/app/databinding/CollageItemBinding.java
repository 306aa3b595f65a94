/*
 * Binds one collage thumbnail card: the card's stroke shows whether the item is selected, and taps
 * go to a throttled click handler. The constructor looks up the card, registers itself on the
 * root, builds a GalleryItemAction around itself and calls invalidateAll, which sets bit 0x4 and
 * schedules executeBindings. executeBindings snapshots and clears the dirty bits. It then redraws
 * the stroke when bit 0x1 or 0x4 is set, and attaches the click handler only for bit 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;

import app.gallery.actions.CollageItemClickHandler;
import app.gallery.actions.GalleryItemAction;
import kotlin.jvm.internal.Intrinsics;
import app.gallery.GalleryHolder;
import app.listeners.ViewListeners;

public final class CollageItemBinding extends CollageItemLayoutBinding implements CollageItemClickHandler {
  /**
   * Starts with all bits set; the constructor's invalidateAll then overwrites it with 4.
   */
  public long dirtyFlags = -1L;

  public final GalleryItemAction clickListener;

  public CollageItemBinding(View root) {
    super(root, (MaterialCardView) ViewDataBinding.mapBindings(root, 1, null)[0]);
    card.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new GalleryItemAction(this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized(this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    CollageItem item = this.item;
    boolean itemSelected = false;
    int strokeWidth = 0;
    // A selection value of 0 means unselected and any other value, e.g. 2, means selected; a null
    // item leaves itemSelected false.
    if (((dirty & 0x5L) != 0L) && (item != null)) {
      itemSelected = item.selection != 0;
    }
    if (((dirty & 0x5L) != 0L)) {
      if (itemSelected) {
        dirty |= 0x10L;
      } else {
        dirty |= 0x8L;
      }
      // Selected cards get a stroke width of 6 and others 0, so deselecting removes the border
      // instead of keeping the old width.
      if (itemSelected) {
        strokeWidth = 6;
      } else {
        strokeWidth = 0;
      }
    }
    if ((dirty & 0x5L) != 0L) {
      card.setStrokeWidth(strokeWidth);
    }
    // Bit 0x4 comes from invalidateAll, so the throttled listener is attached on a full
    // invalidation rather than on each item change.
    if ((dirty & 0x4L) != 0L) {
      Intrinsics.checkNotNullExpressionValue(card, "view");
      Intrinsics.checkNotNullExpressionValue(clickListener, "debounceClick");
      ViewListeners.setThrottledClick(card, clickListener);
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
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final void setListener(GalleryHolder listener) {
    this.listener = listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyChange();
    super.requestRebind();
  }
}
