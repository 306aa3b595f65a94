package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for container bindings. It adds nothing and passes its arguments straight to
 * ViewDataBinding.
 */
public abstract class ContainerBindingBase extends ViewDataBinding {
    public ContainerBindingBase(Object obj, View view, int i10) {
        super(obj, view, i10);
    }
}
