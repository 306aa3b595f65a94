/*
 * Binds the collage editing screen: the constructor hands sixteen already-found views to the base
 * class, which keeps them as final fields, and this class only tracks whether a rebind is pending.
 * invalidateAll sets the mark and schedules a rebind through the base class. executeBindings
 * clears the mark without touching any view, and hasPendingBindings reports it. A static table
 * maps layout view IDs to binding slots 3 through 16.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;

import dev.pegasus.stickers.StickerView;

public final class CollageBinding extends CollageLayoutBinding {
  /**
   * Keys are view resource IDs and values are slot indexes in the array that
   * ViewDataBinding.mapBindings fills; slots 0 to 2 have no entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_Collage, 3);
    sViewsWithIds.put(R.id.fl_container_Collage, 4);
    sViewsWithIds.put(R.id.fl_inner_container_Collage, 5);
    sViewsWithIds.put(R.id.sv_container_Collage, 6);
    sViewsWithIds.put(R.id.progressBar_Collage, 7);
    sViewsWithIds.put(R.id.mtv_loading_Collage, 8);
    sViewsWithIds.put(R.id.fl_tools_Collage, 9);
    sViewsWithIds.put(R.id.group_footer_collage, 10);
    sViewsWithIds.put(R.id.view_footer_Collage, 11);
    sViewsWithIds.put(R.id.mtv_layouts_Collage, 12);
    sViewsWithIds.put(R.id.mtv_background_Collage, 13);
    sViewsWithIds.put(R.id.mtv_text_Collage, 14);
    sViewsWithIds.put(R.id.mtv_filters_Collage, 15);
    sViewsWithIds.put(R.id.mtv_add_photos_Collage, 16);
  }

  /**
   * Starts at 0, so hasPendingBindings returns false until invalidateAll sets it to 1.
   */
  public long dirtyFlags;

  public CollageBinding(View _root, ConstraintLayout root, FrameLayout flAdContainerCollage,
      FrameLayout flContainerCollage, FrameLayout flInnerContainerCollage, FrameLayout flToolsCollage,
      Group groupFooterCollage, MaterialTextView mtvAddPhotosCollage, MaterialTextView mtvBackgroundCollage,
      MaterialTextView mtvFiltersCollage, MaterialTextView mtvLayoutsCollage, MaterialTextView mtvLoadingCollage,
      MaterialTextView mtvTextCollage, LinearProgressIndicator progressBarCollage, StickerView svContainerCollage,
      MaterialToolbar toolbarCollage, View viewFooterCollage) {
    super(_root, root, flAdContainerCollage, flContainerCollage, flInnerContainerCollage, flToolsCollage, groupFooterCollage, mtvAddPhotosCollage, mtvBackgroundCollage, mtvFiltersCollage, mtvLayoutsCollage, mtvLoadingCollage, mtvTextCollage, progressBarCollage, svContainerCollage, toolbarCollage, viewFooterCollage);
  }

  @Override
  public final void executeBindings() {
    // The layout binds no expressions, so executing bindings only resets the dirty mark, under the
    // same lock that invalidateAll uses to write it.
    synchronized(this) {
      dirtyFlags = 0L;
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
      dirtyFlags = 1L;
    }
    // Schedules executeBindings through the base class only after the mark is set, so the pending
    // state is visible to it.
    requestRebind();
  }
}
