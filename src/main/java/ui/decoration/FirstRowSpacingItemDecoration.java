/*
 * Sets horizontal spacing for RecyclerView items. The item at adapter position 0 gets spacing on
 * both sides, and the item at the last adapter position gets no right spacing unless it is also
 * position 0. Every other item gets spacing on its right only. Without an adapter, every item gets
 * right spacing.
 */
package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;


public final class FirstRowSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A pixel value written straight into outRect; it is 0 until a caller sets it.
     */
    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The default implementation zeroes outRect first, so any side that is not assigned below
        // stays at 0.
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.ViewHolder holder = parent.findContainingViewHolder(view);
        int position = -1;
        if (holder != null) {
            RecyclerView owner = (RecyclerView) holder.itemView.getParent();
            if (owner != null) {
                position = owner.getChildAdapterPosition(view);
            }
        }
        if (position == 0) {
            outRect.left = spacing;
            outRect.right = spacing;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            // With an empty adapter lastPosition is -1. That matches the -1 of a view whose holder
            // cannot be resolved, so such a view returns without right spacing.
            int lastPosition = adapter.getItemCount() - 1;
            RecyclerView.ViewHolder containingHolder = parent.findContainingViewHolder(view);
            int currentPosition = -1;
            if (containingHolder != null) {
                RecyclerView containingOwner = (RecyclerView) containingHolder.itemView.getParent();
                if (containingOwner != null) {
                    currentPosition = containingOwner.getChildAdapterPosition(view);
                }
            }

            // The last item gets no trailing spacing
            if (currentPosition == lastPosition) {
                return;
            }
        }
        outRect.right = spacing;
    }
}
