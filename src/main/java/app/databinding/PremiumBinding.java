/*
 * Binds the premium screen layout: 26 slots are mapped, slot 0 the root and slots 1 to 25 from
 * VIEW_IDS, but only nine views go to FragmentPremiumBinding and the rest are not kept by this
 * class. With no layout variables, executeBindings only clears the flags invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;

public final class PremiumBinding extends FragmentPremiumBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Slot numbers follow layout order and list the plan rows as monthly, yearly, then
        // quarterly; each row has a plain view, a title, a price and an auto-renewal text.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.is_image_Premium, 1);
        VIEW_IDS.put(R.id.siv_gradiant_Premium, 2);
        VIEW_IDS.put(R.id.ifv_cross_Premium, 3);
        VIEW_IDS.put(R.id.mtv_heading_Premium, 4);
        VIEW_IDS.put(R.id.mtv_body_Premium, 5);
        VIEW_IDS.put(R.id.siv_icon_one_Premium, 6);
        VIEW_IDS.put(R.id.mtv_text_one_Premium, 7);
        VIEW_IDS.put(R.id.siv_icon_two_Premium, 8);
        VIEW_IDS.put(R.id.mtv_text_two_Premium, 9);
        VIEW_IDS.put(R.id.view_monthly_Premium, 10);
        VIEW_IDS.put(R.id.mtv_monthly_Premium, 11);
        VIEW_IDS.put(R.id.mtv_price_monthly_Premium, 12);
        VIEW_IDS.put(R.id.mtv_auto_renewal_monthly_Premium, 13);
        VIEW_IDS.put(R.id.view_yearly_Premium, 14);
        VIEW_IDS.put(R.id.mtv_yearly_Premium, 15);
        VIEW_IDS.put(R.id.mtv_price_yearly_Premium, 16);
        VIEW_IDS.put(R.id.mtv_auto_renewal_yearly_Premium, 17);
        VIEW_IDS.put(R.id.view_quarterly_Premium, 18);
        VIEW_IDS.put(R.id.mtv_quarterly_Premium, 19);
        VIEW_IDS.put(R.id.mtv_price_quarterly_Premium, 20);
        VIEW_IDS.put(R.id.mtv_auto_renewal_quarterly_Premium, 21);
        VIEW_IDS.put(R.id.mb_buy_Premium, 22);
        VIEW_IDS.put(R.id.mb_policy_Premium, 23);
        VIEW_IDS.put(R.id.nsv_container_Premium, 24);
        VIEW_IDS.put(R.id.mtv_policies_Premium, 25);
    }

    public PremiumBinding(View view) {
        // The count 26 must exceed the highest slot in VIEW_IDS, here 25.
        this(view, ViewDataBinding.mapBindings(view, 26, VIEW_IDS));
    }

    // Receives the views mapped from the layout before the superclass is constructed
    private PremiumBinding(View view, Object[] views) {
        // Passes the close image, buy and policy buttons, then prices and plan views each in
        // monthly, quarterly, yearly order, which reads slots 12, 20, 16 and 10, 18, 14 rather
        // than ascending.
        super(view, (ImageFilterView) views[3], (MaterialButton) views[22], (MaterialButton) views[23], (MaterialTextView) views[12], (MaterialTextView) views[20], (MaterialTextView) views[16], (View) views[10], (View) views[18], (View) views[14]);
        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
