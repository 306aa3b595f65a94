/*
 * Spaces the cells of a grid. The spacing is converted from dp to pixels once, and each item's
 * column is taken from its adapter position. For 2, 3 or 4 columns the horizontal spacing is split
 * so that the outer edges get the full amount and each inner gap adds up to it. The first row gets
 * top spacing, and every item gets bottom spacing.
 */
package ui.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;


public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spanCount = spanCount;
        // Uses the system display metrics rather than a view's context, and the cast drops any
        // fraction of a pixel.
        this.spacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, Resources.getSystem().getDisplayMetrics());
    }

    public final int spacingPx;
    public final int spanCount;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = parent.findContainingViewHolder(view);
        int position = -1;
        if (holder != null) {
            RecyclerView owner = (RecyclerView) holder.itemView.getParent();
            if (owner != null) {
                position = owner.getChildAdapterPosition(view);
            }
        }

        // Java's remainder keeps the sign, so an unresolved position of -1 gives column -1. With 3
        // columns and 12 px that yields left 16 and right 0. A spanCount of 0 throws
        // ArithmeticException here.
        int column = position % spanCount;
        switch (spanCount) {
            case 2:
                // For 2 columns and 10 px: column 0 gets left 10 and right 5, and column 1 gets
                // left 5 and right 10.
                outRect.left = spacingPx - column * spacingPx / spanCount;
                outRect.right = (column + 1) * spacingPx / spanCount;
                break;
            case 3:
            case 4:
                // Example, 3 columns and 12 px: lefts are 12, 8, 4 and rights are 4, 8, 12. Any
                // other spanCount leaves left and right untouched.
                outRect.left = spacingPx - column * spacingPx / spanCount;
                outRect.right = (column + 1) * spacingPx / spanCount;
                break;
        }
        // Position -1 also passes this test, so an unresolved view gets top spacing too.
        if (position < spanCount) {
            outRect.top = spacingPx;
        }
        outRect.bottom = spacingPx;
    }
}
