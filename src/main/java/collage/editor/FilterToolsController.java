/*
 * Holds the filter panel's state: a lazily built adapter, a CollageFilters object, the lazily
 * built list of filter items, and the pending pick selectedId. highlightItem previews a filter by
 * setting the matching item's featureImageId drawable as the foreground of
 * flInnerContainerCollage. ItemSelectListener mode 0 sets selectedId and calls highlightItem, and
 * DismissClickListener later either commits selectedId or re-highlights the committed filterId.
 */
package collage.editor;

import kotlin.LazyKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import app.collage.CollageViewModel;
import app.collage.adapters.CollageFilterAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.CollageLayoutBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import panels.FilterBinding;
import app.panels.CloseToolsAction;
import kotlin.Lazy;
import app.state.TaskDispatcher;

import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Controller for the panel whose item list is the FILTER_ITEMS list. filtersLazy holds a
 * CollageFilters, and selectedId keeps the pending pick until the panel is closed.
 */
public final class FilterToolsController {
    public final CollageLayoutBinding binding;
    public final LayoutInflater inflater;
    public final Function0 host;

    public final ItemSelectListener itemListener;
    public final Lazy filterAdapterLazy;
    public final Lazy filtersLazy;
    public int selectedId;

    public final Lazy filterItemsLazy;
    public final CollageViewModel viewModel;

    public FilterBinding filterBinding;

    public FilterToolsController(final CollageLayoutBinding binding, final LayoutInflater inflater, final CollageViewModel viewModel, final CloseToolsAction host) {
        Intrinsics.checkNotNullParameter(viewModel, "collageViewModel");
        this.binding = binding;
        this.inflater = inflater;
        this.viewModel = viewModel;
        this.host = host;
        // The adapter is created on the first getAdapter() call, not here.
        this.filterAdapterLazy = LazyKt.lazy(new TaskDispatcher(9, this));
        this.filtersLazy = LazyKt.lazy(ToolFactory.FILTERS);
        // Built once from filterItems(-1) and reused for every id lookup in highlightItem and
        // ItemSelectListener.
        this.filterItemsLazy = LazyKt.lazy(ToolFactory.FILTER_ITEMS);
        // -1 means no pick yet; highlightItem treats -1 as "clear the foreground".
        this.selectedId = -1;
        this.itemListener = new ItemSelectListener(0, this);
    }

    /**
     * Finds the first item whose id equals n by linear search. If no item matches, or its drawable
     * resolves to null, the current foreground is left unchanged rather than cleared.
     */
    public final void highlightItem(final int n) {
        Object o = null;
        if (n == -1) {
            this.binding.flInnerContainerCollage.setForeground((Drawable) null);
            return;
        }
        final Iterator iterator = ((ArrayList) this.filterItemsLazy.getValue()).iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (((RecyclerViewItem) next).id == n) {
                o = next;
                break;
            }
        }
        final RecyclerViewItem recyclerViewItem = (RecyclerViewItem) o;
        if (recyclerViewItem != null) {
            final Context context = this.binding.root.getContext();
            final int featureImageId = recyclerViewItem.featureImageId;
            final Drawable b = ContextCompat.getDrawable(context, featureImageId);
            if (b != null) {
                this.binding.flInnerContainerCollage.setForeground(b);
            }
        }
    }

    /**
     * The first call builds the adapter through the Lazy; later calls return the same instance.
     */
    public final CollageFilterAdapter getAdapter() {
        return (CollageFilterAdapter) this.filterAdapterLazy.getValue();
    }
}
