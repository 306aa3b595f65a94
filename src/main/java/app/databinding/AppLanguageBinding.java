/*
 * Wires the language-choice screen's views to its base binding's fields and keeps a one-bit dirty
 * state for the data binding runtime. The public constructor maps the layout into a six-slot array
 * once. The private one casts the slots into fields, clears binding tags and registers itself on
 * the root, then invalidateAll schedules a pass. No variables are bound, so a pass only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;
import includes.NativeLoadingBinding;

public final class AppLanguageBinding extends LanguageBindingBase {
    /**
     * Maps layout ids to slots 3 to 5 of the bindings array; slots 0 to 2 are filled from the
     * layout's binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.mtv_title_App_Language, 3);
        viewIds.put(R.id.mb_next_App_Language, 4);
        viewIds.put(R.id.rv_list_App_Language, 5);
    }

    public AppLanguageBinding(View root) {
        this(root, mapBindings(root, 6, viewIds));
    }

    // Takes the views mapped once from the layout
    private AppLanguageBinding(View root, Object[] bindings) {
        super(root, (FrameLayout) bindings[1],
                (MaterialButton) bindings[4],
                (RecyclerView) bindings[5]);
        // The title view has no field and is only type-checked
        MaterialTextView titleText = (MaterialTextView) bindings[3];
        this.flAdContainerAppLanguage.setTag(null);
        NestedScrollView scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        // Slot 2 holds the included loading layout; it is bound only when the slot is non-null.
        Object includedView = bindings[2];
        if(includedView != null) {
            NativeLoadingBinding.bind((View) includedView);
        }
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
        // Schedules executeBindings, which resets the flag to 0 so hasPendingBindings turns false.
        requestRebind();
    }
}
