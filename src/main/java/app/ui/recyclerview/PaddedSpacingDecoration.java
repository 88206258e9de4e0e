package app.ui.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import r5.c1_2;
import r5.r1_2;
import r5.w0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives every item the same vertical spacing on top and bottom, plus horizontal spacing on both
 * sides.
 */
public final class PaddedSpacingDecoration extends c1_2 {
    public final int verticalSpacing;
    public final int horizontalSpacing;
    public final boolean padEdges;

    public PaddedSpacingDecoration(int verticalSpacing, int horizontalSpacing, boolean padEdges) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.padEdges = padEdges;
    }

    @Override
    public final void h(Rect outRect, View view, RecyclerView parent, r1_2 state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        parent.getClass();
        int position = RecyclerView.L(view);
        boolean first = position == 0;
        w0_2 adapter = parent.getAdapter();
        boolean last = position == (adapter != null ? adapter.d() : 0) - 1;
        int padding = this.horizontalSpacing;
        // Outer items get four times the horizontal padding on their outer side
        outRect.left = first && this.padEdges ? padding * 4 : padding;
        outRect.right = last && this.padEdges ? padding * 4 : padding;
        int spacing = this.verticalSpacing;
        // Both top and bottom get the vertical spacing, so neighbouring items end up twice that
        // far apart.
        outRect.bottom = outRect.top = spacing;
    }
}
