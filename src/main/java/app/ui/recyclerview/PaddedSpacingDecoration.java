/*
 * Gives every item the same vertical spacing above and below it and the same horizontal padding on
 * both sides. When padEdges is set, the first item's left side and the last item's right side get
 * four times the horizontal padding. Since every item has both top and bottom space, the gap
 * between neighbours is twice verticalSpacing.
 */
package app.ui.recyclerview;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

public final class PaddedSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int verticalSpacing;
    public final int horizontalSpacing;
    public final boolean padEdges;

    /** 8 dp above and below each item and 16 dp at the sides, as the section lists use. */
    public PaddedSpacingDecoration() {
        // padEdges is false here, so the four-times outer padding is off and every item has 16 dp
        // on both sides.
        this(Math.round(8 * Resources.getSystem().getDisplayMetrics().density),
                Math.round(16 * Resources.getSystem().getDisplayMetrics().density), false);
    }

    public PaddedSpacingDecoration(int verticalSpacing, int horizontalSpacing, boolean padEdges) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.padEdges = padEdges;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        parent.getClass();
        int position = parent.getChildLayoutPosition(view);
        boolean first = position == 0;
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter the count is taken as 0, so last is true only for position -1.
        boolean last = position == (adapter != null ? adapter.getItemCount() : 0) - 1;
        int padding = this.horizontalSpacing;
        // Outer items get four times the horizontal padding on their outer side
        outRect.left = first && this.padEdges ? padding * 4 : padding;
        // Example: horizontal padding 40 px with padEdges gives the first item left 160 and right
        // 40. A one-item list gets 160 on both sides because that item is both first and last.
        outRect.right = last && this.padEdges ? padding * 4 : padding;
        int spacing = this.verticalSpacing;
        // Both edges take the same value. With the default 8 dp, two neighbouring items are 16 dp
        // apart.
        outRect.bottom = outRect.top = spacing;
    }
}
