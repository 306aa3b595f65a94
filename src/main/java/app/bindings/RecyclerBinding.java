package app.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.layout.collagemaker.grid.R;

/**
 * Binding of layout_recycler_view, a horizontal list that is its own root.
 */
public final class RecyclerBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_recycler_view, null, false));
    }

    /**
     * Binds an inflated layout_recycler_view, also one included in another layout.
     */
    public static RecyclerBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new RecyclerBinding((RecyclerView) view);
    }
}
