package app.ui.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import r5.c1_2;
import r5.r1_2;
import r5.w0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds spacing only after the last item.
 */
public final class BottomSpacingDecoration extends c1_2 {
    public final int spacing;
    /**
     * Always 1, so the right-edge branch is never taken.
     */
    public final int orientation = 1;

    public BottomSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void h(Rect outRect, View view, RecyclerView parent, r1_2 state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        parent.getClass();
        int position = RecyclerView.L(view);
        w0_2 adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.d() : 0;

        // With no adapter itemCount is 0, and position -1 would match, which can happen for a view
        // that has no adapter position.
        if (position == itemCount - 1) {
            if (orientation == 1) {
                outRect.bottom = spacing;
            } else {
                outRect.right = spacing;
            }
        }
    }
}
