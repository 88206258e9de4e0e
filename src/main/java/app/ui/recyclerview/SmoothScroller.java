/*
 * A LinearSmoothScroller with two changes. Scroll time grows linearly from the time computed for
 * one reference distance. When the layout manager stacks from the end and the scroll heads down,
 * the target is shifted. The scroll direction comes from the layout manager's vector. Negative
 * action durations are made positive both before a target step and before an interim target is
 * handed to the base class.
 */
package app.ui.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.TypedValue;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class SmoothScroller extends LinearSmoothScroller {
    public final SmootherScrollingLinearLayoutManager layoutManager;
    public final int referenceDistance;
    public final int scaledDistance;

    public SmoothScroller(SmootherScrollingLinearLayoutManager smootherScrollingLinearLayoutManager, Context context, int referenceDistance, int fallbackTime) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.layoutManager = smootherScrollingLinearLayoutManager;
        this.referenceDistance = referenceDistance;
        float speedPerPixel = this.calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
        // scaledDistance is the time for referenceDistance. Below 10000 px it is |reference × time
        // per pixel|, using the base class's speed for these display metrics. At 10000 px and
        // above it is fallbackTime. Either way it is at least 1. Example: reference 1000 at 0.5 ms
        // per pixel gives 500.
        this.scaledDistance = referenceDistance < 10000 ? RangesKt.coerceAtLeast((int) Math.abs((float) referenceDistance * speedPerPixel), 1) : RangesKt.coerceAtLeast(fallbackTime, 1);
    }

    /**
     * Has the same signature as the base calculateDtToFit, so it replaces that method. It shifts
     * both item edges by the same offset before delegating.
     */
    public final int calculateDtToFit(int start, int end, int boxStart, int boxEnd, int snapPreference) {
        SmootherScrollingLinearLayoutManager layoutManager = this.layoutManager;
        int offset = 0;
        // Shift the target when scrolling downwards
        if (layoutManager.stackFromEnd) {
            PointF targetVector = this.mTargetVector;
            int direction;
            float y;
            // The direction is the sign of the target vector's y component. A missing vector or y
            // of 0 gives 0, and then no shift is applied.
            if (targetVector != null && (y = targetVector.y) != 0.0f) {
                direction = y > 0.0f ? 1 : -1;
            } else {
                direction = 0;
            }
            if (direction == 1) {
                // The offset is screenHeight minus 180 dp in pixels. For example, with
                // screenHeight 2000 at density 2, that is 2000 - 360 = 1640 px added to start and
                // end.
                offset = -1 * ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180.0f, layoutManager.displayMetrics)) + layoutManager.screenHeight;
            }
        }
        return super.calculateDtToFit(start + offset, end + offset, boxStart, boxEnd, snapPreference);
    }

    @Override
    public int calculateTimeForScrolling(int distance) {
        // Float division, so the time is linear in distance. With reference 1000 and
        // scaledDistance 500, a distance of 250 gives 125. Negative distances give a positive time
        // through abs, and the minimum is 1.
        float ratio = (float) distance / (float) referenceDistance;
        return RangesKt.coerceAtLeast((int) Math.abs((float) scaledDistance * ratio), 1);
    }

    public PointF computeScrollVectorForPosition(int targetPosition) {
        // The base scroller stores this vector as mTargetVector, and calculateDtToFit reads its y
        // sign.
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        // Never let the action run with a negative duration
        if (action != null) {
            int c = action.getDuration();
            if (c < 0) {
                // Flips the sign, so a duration of -300 becomes 300. A duration of 0 is not
                // negative and is left unchanged.
                int coerceAtLeast = RangesKt.coerceAtLeast(Math.abs(c), 1);
                action.setDuration(coerceAtLeast);
            }
        }
        super.onSeekTargetStep(dx, dy, state, action);
    }

    /**
     * Applies the same duration correction as onSeekTargetStep before the action is handed on.
     */
    public void updateActionForInterimTarget(RecyclerView.SmoothScroller.Action action) {
        if (action != null) {
            int c = action.getDuration();
            if (c < 0) {
                int coerceAtLeast = RangesKt.coerceAtLeast(Math.abs(c), 1);
                action.setDuration(coerceAtLeast);
            }
        }
        // Runs after the duration correction, so the base class gets a non-negative duration.
        super.updateActionForInterimTarget(action);
    }
}
