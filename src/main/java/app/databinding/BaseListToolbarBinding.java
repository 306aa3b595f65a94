/*
 * Holds the list and toolbar views for a screen with no bound variables; InAppLanguageBinding
 * fills both from its mapped view slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseListToolbarBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    public BaseListToolbarBinding(View _root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        // Zero observed fields and no binding component.
        super(null, _root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
