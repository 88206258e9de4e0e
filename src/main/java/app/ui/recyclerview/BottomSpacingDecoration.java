/*
 * Adds trailing space after the last item of a RecyclerView. When the view being measured is at
 * the adapter's final layout position, it gets the spacing on its bottom edge, and every other
 * item keeps zero offsets.
 */
package app.ui.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    /**
     * Fixed at 1, so the bottom branch is the one that runs and the right-edge branch is not
     * reached.
     */
    public final int orientation = 1;

    public BottomSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        parent.getClass();
        int position = parent.getChildLayoutPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;

        // The last position is itemCount - 1. For example, with 5 items only position 4 gets the
        // offset. With no adapter the count is taken as 0, so the test compares against -1.
        if (position == itemCount - 1) {
            if (orientation == 1) {
                outRect.bottom = spacing;
            } else {
                outRect.right = spacing;
            }
        }
    }
}
