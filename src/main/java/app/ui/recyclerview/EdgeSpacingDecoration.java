/*
 * Adds spacing before the first item of a list and, optionally, after the last one. Orientation 1
 * uses the top and bottom edges, and any other value uses left and right. The trailing offset is
 * applied only when includeEdge is set. Middle items get no offset.
 */
package app.ui.recyclerview;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final boolean includeEdge;
    public final int orientation;

    // Default-argument constructor: bits of the mask select the defaults
    public EdgeSpacingDecoration(int spacing, int mask, boolean includeEdge, int tmp) {
        // The caller's mask picks the values. Bit 4 set gives orientation 1, otherwise 0. Bit 2
        // set forces includeEdge to false, otherwise the given flag is kept. For example, mask 6
        // gives a vertical list with no trailing space.
        this(spacing, (mask & 4) != 0 ? 1 : 0, (mask & 2) != 0 ? false : includeEdge);
    }

    /** 16 dp before the first item of a vertical list, nothing after the last. */
    public EdgeSpacingDecoration() {
        // The density comes from the system display metrics and the result is rounded to whole
        // pixels. For example, at density 2.625 this is round(42.0) = 42 px.
        this(Math.round(16 * Resources.getSystem().getDisplayMetrics().density), 1, false);
    }

    public EdgeSpacingDecoration(int spacing, int orientation) {
        this(spacing, orientation, false);
    }

    public EdgeSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.orientation = orientation;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        parent.getClass();
        int position = parent.getChildLayoutPosition(view);
        int orientation = this.orientation;
        int spacing = this.spacing;
        // The first item returns early. In a one-item list it therefore gets only the leading
        // offset, even when includeEdge is true.
        if (position == 0) {
            if (orientation == 1) {
                outRect.top = spacing;
                return;
            } else {
                outRect.left = spacing;
                return;
            }
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        // The last-item test runs only for positions other than 0. With no adapter the count is
        // taken as 0, so the compared position is -1.
        if (position == (adapter != null ? adapter.getItemCount() : 0) - 1 && this.includeEdge) {
            if (orientation == 1) {
                outRect.bottom = spacing;
            } else {
                outRect.right = spacing;
            }
        }
    }
}
