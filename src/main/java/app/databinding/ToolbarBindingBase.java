/*
 * Base binding that holds a list and a toolbar as final fields set once by the subclass, with no
 * binding component and no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ToolbarBindingBase(View root, RecyclerView recyclerView,
        MaterialToolbar toolbar) {
        super(null, root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
