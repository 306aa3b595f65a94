/*
 * Binds a single title text from the base's text field. Bit 2 comes from invalidateAll, and
 * executeBindings writes the text when bit 1 or 2 is set. The one view comes from the layout's
 * binding tag, so no id table is needed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;

public final class TitleBinding extends TitleBindingBase {
    public long dirtyFlags = -1L;
    public final MaterialTextView titleText;

    public TitleBinding(View root) {
        // A null id table means only the tagged view, slot 0, is mapped.
        this(root, mapBindings(root, 1, null));
    }

    // Takes the views mapped before the base binding is built
    private TitleBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.titleText = (MaterialTextView) bindings[0];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String valueString = this.text;

        // After construction, dirty is 2 and 2 & 3 = 2, so the current text, null until set, is
        // written.
        if ((3L & dirty) != 0L) {
            TextViewBindingAdapter.setText(titleText, valueString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
