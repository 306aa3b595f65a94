/*
 * Binds the terms and conditions screen: mapBindings collects four slots, and the list and toolbar
 * go to ToolbarBindingBase. The root's tag is cleared before the binding registers itself on the
 * root. No expressions are bound, so invalidateAll and executeBindings only set and clear a
 * pending mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.renrenex.layout.collagemaker.grid.R;

public final class TermsConditionsBinding extends ToolbarBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_Terms_Conditions, 1);
    sViewsWithIds.put(R.id.mtv_title_Terms_Conditions, 2);
    sViewsWithIds.put(R.id.rv_list_Terms_Conditions, 3);
  }

  public long dirtyFlags = -1L;

  public TermsConditionsBinding(View root) {
    // 4 slots: indexes 1 to 3 from sViewsWithIds plus slot 0 for the root ConstraintLayout; slot
    // 2, the title, is not passed on.
    this(root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
  }

  // Receives the views collected by index from the layout.
  private TermsConditionsBinding(View root, Object[] bindings) {
    super(root, (RecyclerView) bindings[3], (MaterialToolbar) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
