package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;


/**
 * Horizontal spacing. The first item gets spacing on both sides and every later item on its right.
 * The last item keeps whatever right offset the base class gave it.
 */
public final class FirstRowSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Used as given, in pixels, with no dp conversion. Defaults to 0 until set.
     */
    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.ViewHolder holder = parent.findContainingViewHolder(view);
        int position = -1;
        if (holder != null) {
            RecyclerView owner = (RecyclerView) holder.itemView.getParent();
            if (owner != null) {
                position = owner.getChildAdapterPosition(view);
            }
        }
        // A lone item is both first and last: it keeps left and right from here, then returns
        // early.
        if (position == 0) {
            outRect.left = spacing;
            outRect.right = spacing;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            // This is the last index, not a count. An empty adapter gives -1, which equals an
            // unresolved position, so such a view also returns early.
            int itemCount = adapter.getItemCount() - 1;
            RecyclerView.ViewHolder holder1 = parent.findContainingViewHolder(view);
            int position1 = -1;
            if (holder1 != null) {
                RecyclerView owner1 = (RecyclerView) holder1.itemView.getParent();
                if (owner1 != null) {
                    position1 = owner1.getChildAdapterPosition(view);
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
