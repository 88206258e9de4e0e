/*
 * Captures the arguments for a single call to
 * SmootherScrollingLinearLayoutManager.smoothScrollChild, so that call can run later as a
 * Runnable. The offsets, the child view and the RecyclerView are fixed at construction. The target
 * position sits in a shared IntRef and is read only when run executes, so any change to its
 * element made before then is used.
 */
package app.ui.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SmoothScrollRunnable
        implements Runnable {
    public final SmootherScrollingLinearLayoutManager layoutManager;
    /**
     * Shared, mutable holder. Whoever created it can still change element after this runnable
     * exists.
     */
    public final Ref.IntRef currentPosition;
    public final int offsetX;
    public final int offsetY;
    public final View firstVisibleChild;
    public final RecyclerView recyclerView;

    public SmoothScrollRunnable(SmootherScrollingLinearLayoutManager layoutManager, Ref.IntRef currentPosition, int offsetX, int offsetY, View firstVisibleChild, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.currentPosition = currentPosition;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.firstVisibleChild = firstVisibleChild;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        SmootherScrollingLinearLayoutManager smootherScrollingLinearLayoutManager = this.layoutManager;
        int offsetX = this.offsetX;
        int offsetY = this.offsetY;
        View view = this.firstVisibleChild;
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNullParameter(smootherScrollingLinearLayoutManager, "this$0");
        Ref.IntRef currentPosition = this.currentPosition;
        Intrinsics.checkNotNullParameter(currentPosition, "$currentPosition");
        Intrinsics.checkNotNullParameter(view, "$firstVisibleChild");
        Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
        // The null checks fail before the scroll call if any captured reference is null.
        // currentPosition.element is read here, at run time, rather than copied when the runnable
        // was built.
        smootherScrollingLinearLayoutManager.smoothScrollChild(currentPosition.element, offsetX, offsetY, view, recyclerView);
    }
}
