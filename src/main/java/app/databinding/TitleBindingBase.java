/*
 * Base title binding holding the text that the subclass writes to its view during a binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {
    /**
     * Assigning it marks nothing dirty; it appears on the next pass with bit 1 or 2 set.
     */
    public String text;

    public TitleBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
