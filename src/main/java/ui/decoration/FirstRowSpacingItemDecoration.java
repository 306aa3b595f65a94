package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.ParamChecks;

import recycler.ItemAdapter;
import recycler.ItemDecorationBase;
import recycler.ItemHolder;
import recycler.RecyclerState;

/**
 * Horizontal spacing. The first item gets spacing on both sides and every later item on its right.
 * The last item keeps whatever right offset the base class gave it.
 */
public final class FirstRowSpacingItemDecoration extends ItemDecorationBase {

    /**
     * Used as given, in pixels, with no dp conversion. Defaults to 0 until set.
     */
    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        ParamChecks.checkNotNullParameter("outRect", outRect);
        ParamChecks.checkNotNullParameter("view", view);
        ParamChecks.checkNotNullParameter("parent", parent);
        ParamChecks.checkNotNullParameter("state", state);
        super.getItemOffsets(outRect, view, parent, state);
        ItemHolder holder = RecyclerView.J(view);
        int position = -1;
        if (holder != null) {
            RecyclerView owner = holder.ownerRecyclerView;
            if (owner != null) {
                position = owner.G(holder);
            }
        }
        // A lone item is both first and last: it keeps left and right from here, then returns
        // early.
        if (position == 0) {
            outRect.left = spacing;
            outRect.right = spacing;
        }

        ItemAdapter adapter = parent.getAdapter();
        if (adapter != null) {
            // This is the last index, not a count. An empty adapter gives -1, which equals an
            // unresolved position, so such a view also returns early.
            int itemCount = adapter.getItemCount() - 1;
            ItemHolder holder1 = RecyclerView.J(view);
            int position1 = -1;
            if (holder1 != null) {
                RecyclerView owner1 = holder1.ownerRecyclerView;
                if (owner1 != null) {
                    position1 = owner1.G(holder1);
                }
            }

            // The last item gets no trailing spacing
            if (position1 == itemCount) {
                return;
            }
        }
        // Reached when there is no adapter or the view is not the last item.
        outRect.right = spacing;
    }
}
