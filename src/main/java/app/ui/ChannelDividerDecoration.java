/*
 * Draws the theme's divider drawable under list rows and reserves matching space beneath them. The
 * constructor resolves the drawable and converts the dp insets to pixels once. getItemOffsets and
 * onDraw both ask hasDivider, so the space reserved and the lines drawn agree row by row. If the
 * theme gives no divider, no space is reserved and nothing is drawn.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider below each row of a list, inset from the left and right by the
 * given amounts in dp (the channel list indents it past the avatar). The divider below the last
 * row is drawn only when drawAfterLast is set.
 */
public final class ChannelDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final int leftInset;
    public final int rightInset;
    public final boolean drawAfterLast;

    public ChannelDividerDecoration(Context context, int leftInsetDp, int rightInsetDp, boolean drawAfterLast) {
        // Requests one attribute, so index 0 of the TypedArray is listDivider. The array has to be
        // recycled once the drawable has been read.
        TypedArray attrs = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = attrs.getDrawable(0);
        attrs.recycle();
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds dp to whole pixels: 16 dp at density 2.75 gives 44 px.
        this.leftInset = Math.round(leftInsetDp * density);
        this.rightInset = Math.round(rightInsetDp * density);
        this.drawAfterLast = drawAfterLast;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        // A view the adapter has no position for, such as a row being removed, gets neither space
        // nor a line.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        // With 5 items, positions 0 to 3 always get a divider and position 4 only when
        // drawAfterLast is set. With no adapter the count is 0, so a row gets a divider only
        // through drawAfterLast.
        return this.drawAfterLast || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves a gap under the row equal to the divider's intrinsic height, so the line drawn
        // in onDraw sits in that gap instead of over the next row.
        outRect.set(0, 0, 0, this.divider != null && hasDivider(view, parent) ? this.divider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (this.divider == null) {
            return;
        }
        // The line spans the list's padded width, less the insets on each side.
        int left = parent.getPaddingLeft() + this.leftInset;
        int right = parent.getWidth() - parent.getPaddingRight() - this.rightInset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // Adds the row's translationY so the line moves with a row while it is animated.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            this.divider.setBounds(left, top, right, top + this.divider.getIntrinsicHeight());
            this.divider.draw(canvas);
        }
    }
}
