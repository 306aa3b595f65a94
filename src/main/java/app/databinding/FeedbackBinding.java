/*
 * Binds the feedback form screen by collecting its views with ViewDataBinding.mapBindings into a
 * fifteen-slot array and handing the input field, nine checkboxes and toolbar to the base class.
 * The static table tells mapBindings which slot each ID-tagged view goes into, and slot 0 is the
 * root NestedScrollView. No expressions are bound, so the dirty flag only records that a rebind
 * was requested, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.renrenex.layout.collagemaker.grid.R;

public final class FeedbackBinding extends FeedbackLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_Settings, 1);
    sViewsWithIds.put(R.id.mtv_title_Feedback, 2);
    sViewsWithIds.put(R.id.mcb_one_Feedback, 3);
    sViewsWithIds.put(R.id.mcb_two_Feedback, 4);
    sViewsWithIds.put(R.id.mcb_three_Feedback, 5);
    sViewsWithIds.put(R.id.mcb_four_Feedback, 6);
    sViewsWithIds.put(R.id.mcb_five_Feedback, 7);
    sViewsWithIds.put(R.id.mcb_six_Feedback, 8);
    sViewsWithIds.put(R.id.mcb_seven_Feedback, 9);
    sViewsWithIds.put(R.id.mcb_eight_Feedback, 10);
    sViewsWithIds.put(R.id.mcb_nine_Feedback, 11);
    sViewsWithIds.put(R.id.lt_text_Feedback, 12);
    sViewsWithIds.put(R.id.et_text_Feedback, 13);
    sViewsWithIds.put(R.id.mtv_footer_Feedback, 14);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1L;

  public FeedbackBinding(View root) {
    // 15 is the slot count: the highest index in sViewsWithIds is 14, plus one.
    this(root, ViewDataBinding.mapBindings(root, 15, sViewsWithIds));
  }

  // Receives the views collected by index from the layout.
  private FeedbackBinding(View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not field order: mcb_one sits in
    // slot 3 but is the sixth argument, checkboxOne. Slots 2, 12 and 14 are collected but not
    // passed on.
    super(root, (TextInputEditText) bindings[13], (MaterialCheckBox) bindings[10],
        (MaterialCheckBox) bindings[7], (MaterialCheckBox) bindings[6],
        (MaterialCheckBox) bindings[11], (MaterialCheckBox) bindings[3],
        (MaterialCheckBox) bindings[9], (MaterialCheckBox) bindings[8],
        (MaterialCheckBox) bindings[5], (MaterialCheckBox) bindings[4],
        (MaterialToolbar) bindings[1]);
    ((NestedScrollView) bindings[0]).setTag(null);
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
