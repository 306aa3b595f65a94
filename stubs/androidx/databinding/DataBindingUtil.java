package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for androidx.databinding.DataBindingUtil of databinding-runtime (not served here):
 * inflates a layout and builds its binding through the app's mapper and the mappers it depends on.
 * The data-binding compiler would name the app's mapper in a generated class; here it is loaded by
 * that name, as the runtime loads the mappers of feature modules.
 */
public class DataBindingUtil {

    private static final String APP_MAPPER = "com.renrenex.layout.collagemaker.grid.DataBinderMapperImpl";

    private static final List<DataBinderMapper> sMappers = new ArrayList<>();

    private DataBindingUtil() {
    }

    /**
     * Inflates layoutId and returns its binding, or null for a layout no mapper knows. With
     * attachToParent the view is added to parent and the binding is that of the added view.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(view, layoutId);
    }

    static ViewDataBinding bind(View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers.isEmpty()) {
            try {
                addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper " + APP_MAPPER, e);
            }
        }
        return sMappers;
    }

    private static void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper existing : sMappers) {
            if (existing.getClass() == mapper.getClass()) {
                return;
            }
        }
        sMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }
}
