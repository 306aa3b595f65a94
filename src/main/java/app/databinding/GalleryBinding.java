/*
 * Binds the gallery screen's views: two RecyclerViews, a TabLayout, toolbar, delete button, hint
 * label, a guide Group and an ad container. The constructor collects fourteen slots with
 * mapBindings and passes eight views to the base class. When an ad layout is present in slot 2, it
 * checks that each of nine required child views exists before registering and invalidating the
 * binding. A missing child aborts construction with a NullPointerException naming the first absent
 * ID. After that, the dirty flag only records a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;

public final class GalleryBinding extends GalleryLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mtb_Gallery, 3);
    sViewsWithIds.put(R.id.rv_layouts_Gallery, 4);
    sViewsWithIds.put(R.id.siv_icon_Gallery, 5);
    sViewsWithIds.put(R.id.mtv_title_Gallery, 6);
    sViewsWithIds.put(R.id.group_guide_Gallery, 7);
    sViewsWithIds.put(R.id.ll_dots_Gallery, 8);
    sViewsWithIds.put(R.id.guideline_1_Gallery, 9);
    sViewsWithIds.put(R.id.tl_container_Gallery, 10);
    sViewsWithIds.put(R.id.ifv_delete_Gallery, 11);
    sViewsWithIds.put(R.id.rv_pictures_Gallery, 12);
    sViewsWithIds.put(R.id.mtv_hint_Gallery, 13);
  }

  public long dirtyFlags = -1L;

  public GalleryBinding(View root) {
    // 14 slots: sViewsWithIds reaches index 13, and slots 0 to 2 hold the root, the ad container
    // and the included ad layout.
    this(root, ViewDataBinding.mapBindings(root, 14, sViewsWithIds));
  }

  // Receives the views collected by index from the layout.
  private GalleryBinding(View root, Object[] bindings) {
    super(root, (FrameLayout) bindings[1], (Group) bindings[7], (ImageFilterView) bindings[11],
        (MaterialToolbar) bindings[3], (MaterialTextView) bindings[13],
        (RecyclerView) bindings[4], (RecyclerView) bindings[12], (TabLayout) bindings[10]);
    // Clears the layout tags of the ad container and root now that both have been collected.
    flAdContainerGallery.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 2 may be null, in which case the ad checks are skipped and construction goes straight
    // to registration.
    Object adLayout = bindings[2];
    if (adLayout != null) {
      // The included ad layout must contain all of its child views.
      View adView = (View) adLayout;
      // missingId is advanced before each lookup, so when one fails it names that child; e.g. if
      // the icon is found but mb_action is not, the message names mb_action.
      int missingId = R.id.ifv_ad_icon;
      if (ViewBindings.findChildViewById(adView, R.id.ifv_ad_icon) != null) {
        missingId = R.id.mb_action;
        if (ViewBindings.findChildViewById(adView, R.id.mb_action) != null) {
          missingId = R.id.mtv_ad;
          if (ViewBindings.findChildViewById(adView, R.id.mtv_ad) != null) {
            missingId = R.id.mtv_body;
            if (ViewBindings.findChildViewById(adView, R.id.mtv_body) != null) {
              missingId = R.id.mtv_title;
              if (ViewBindings.findChildViewById(adView, R.id.mtv_title) != null) {
                missingId = R.id.mv_Media;
                if (ViewBindings.findChildViewById(adView, R.id.mv_Media) != null) {
                  missingId = R.id.rb_ratings;
                  if (ViewBindings.findChildViewById(adView, R.id.rb_ratings) != null) {
                    missingId = R.id.tv_free;
                    if (ViewBindings.findChildViewById(adView, R.id.tv_free) != null) {
                      missingId = R.id.tv_google_play;
                      if (ViewBindings.findChildViewById(adView, R.id.tv_google_play) != null) {
                        // All nine children found: register, invalidate and return here, so the
                        // code below the checks is reached only on failure or with no ad layout.
                        root.setTag(R.id.dataBinding, this);
                        invalidateAll();
                        return;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // getResourceName turns the numeric ID into its package:type/name form for the message, and
      // throws if these resources do not know the ID.
      String resourceName = adView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Reached only when slot 2 held no ad layout.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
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
    requestRebind();
  }
}
