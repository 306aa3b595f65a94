/*
 * Binds the subscribed-state screen. The close icon, two buttons, and body and title texts become
 * base fields, while the image slider, heading, list card and success image are cast only to check
 * their types. The public constructor maps a ten-slot array from the layout. The private one
 * assigns it, clears the root's binding tag, registers on the root and queues a pass with
 * invalidateAll. No variables are bound, so executeBindings only clears the single flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;

import dev.pegasus.imageslider.ImageSlider;

public final class SubscribedBinding extends SubscriptionBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Ids fill slots 1 to 9; slot 0 is the root, taken from its binding tag.
        viewIds.put(R.id.ifv_cross_Subscribed, 1);
        viewIds.put(R.id.is_image_Premium, 2);
        viewIds.put(R.id.mtv_heading_Subscribed, 3);
        viewIds.put(R.id.mtv_body_Subscribed, 4);
        viewIds.put(R.id.rv_list_Subscribed, 5);
        viewIds.put(R.id.siv_success_Subscription, 6);
        viewIds.put(R.id.mtv_title_Subscribed, 7);
        viewIds.put(R.id.mb_buy_Subscribed, 8);
        viewIds.put(R.id.mb_policy_Subscribed, 9);
    }

    public SubscribedBinding(View root) {
        this(root, mapBindings(root, 10, viewIds));
    }

    // Takes the views mapped once from the layout
    private SubscribedBinding(View root, Object[] bindings) {
        // Order follows the base constructor: close 1, buttons 8 and 9, body 4, title 7.
        super(root, (ImageFilterView) bindings[1],
                (MaterialButton) bindings[8],
                (MaterialButton) bindings[9],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[7]);
        // Views without fields are only type-checked
        ImageSlider imageSlider = (ImageSlider) bindings[2];
        MaterialTextView headingText = (MaterialTextView) bindings[3];
        MaterialCardView listCard = (MaterialCardView) bindings[5];
        ShapeableImageView successImage = (ShapeableImageView) bindings[6];
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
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
