/*
 * Binds the settings screen's views to its base binding's fields and tracks a single dirty flag
 * for the data binding runtime. The public constructor maps the layout into an eleven-slot array.
 * The private constructor casts each slot to its view type and hands the ones with fields to the
 * base. It then clears the root's binding tag and registers itself on the root before
 * invalidateAll queues a pass. The screen binds no variables, so a pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;

public final class SettingsBinding extends SettingsBindingBase {
    /**
     * Ids fill slots 1 to 10; slot 0, the root layout, comes from its binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;


    static {
        viewIds.put(R.id.toolbar_Settings, 1);
        viewIds.put(R.id.mb_subscription_Settings, 2);
        viewIds.put(R.id.mcv_container_Settings, 3);
        viewIds.put(R.id.mtv_language_Settings, 4);
        viewIds.put(R.id.mtv_manage_subscription_Settings, 5);
        viewIds.put(R.id.mtv_privacy_policy_Settings, 6);
        viewIds.put(R.id.mcv_container_2_Settings, 7);
        viewIds.put(R.id.mtv_rate_us_Settings, 8);
        viewIds.put(R.id.mtv_share_app_Settings, 9);
        viewIds.put(R.id.mtv_feedback_Settings, 10);
    }

    public SettingsBinding(View root) {
        this(root, mapBindings(root, 11, viewIds));
    }

    // Takes the views mapped once from the layout
    private SettingsBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: button 2, then texts 10,
        // 4, 5, 6, 8 and 9, then toolbar 1.
        super(root, (MaterialButton) bindings[2],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[9],
                (MaterialToolbar) bindings[1]);
        // Views without fields are only type-checked
        MaterialCardView secondContainer = (MaterialCardView) bindings[7];
        MaterialCardView firstContainer = (MaterialCardView) bindings[3];
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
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
            return this.dirtyFlags != 0L;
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
