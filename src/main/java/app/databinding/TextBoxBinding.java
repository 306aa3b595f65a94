/*
 * Binds the text-box dialog: the edit text and the close and done icons go to the base, the root
 * frame is kept here, and one dirty flag is tracked. The public constructor maps a four-slot
 * array. The private one assigns fields, clears the frame's binding tag, registers on the root and
 * queues a pass. Nothing is bound, so a pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.renrenex.layout.collagemaker.grid.R;

public final class TextBoxBinding extends TextBoxBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;


    public final FrameLayout container;

    static {
        // Ids fill slots 1 to 3; slot 0 is the root frame, taken from its binding tag.
        viewIds.put(R.id.ifv_close_Text_Box, 1);
        viewIds.put(R.id.ifv_done_Text_Box, 2);
        viewIds.put(R.id.et_text_Text_Box, 3);
    }

    public TextBoxBinding(View root) {
        this(root, mapBindings(root, 4, viewIds));
    }

    // Takes the views mapped once from the layout
    private TextBoxBinding(View root, Object[] objects) {
        // Base order is edit text 3, close 1, done 2.
        super(root, (EditText) objects[3],
                (ImageFilterView) objects[1],
                (ImageFilterView) objects[2]);
        this.container = (FrameLayout) objects[0];
        this.container.setTag(null);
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
