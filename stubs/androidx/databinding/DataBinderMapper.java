package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for androidx.databinding.DataBinderMapper of databinding-runtime (not served here): maps
 * an inflated layout to its binding, and a root tag to its layout id. Only the members the app's
 * mapper implements; no binding component is passed, as the app uses none.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract int getLayoutId(String tag);

    /** The mappers of the libraries whose layouts this one builds on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
