/*
 * Maps the timeline screen's views into the base binding. It holds the item count text, the
 * refresh layout, the recycler, a scroll-to-top button and the nested empty-state binding.
 * mapBindings fills seven slots: the root and a frame come from tags, the rest from ids. No
 * expressions are bound, so each pass only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.bito.engage.android.R;

public final class TimelineFragmentBinding extends FragmentTimelineBinding {
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags;

    static {
        // Slots 2 to 6 come from ids; slots 0 and 1 are the tagged root and frame, so the array
        // size is 7.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.timelineEmptyState, 2);
        sViewsWithIds.put(R.id.timelineSwipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.timelineFragmentRecyclerView, 4);
        sViewsWithIds.put(R.id.itemCountTextView, 5);
        sViewsWithIds.put(R.id.timelineUpdateTopFab, 6);
    }

    public TimelineFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private TimelineFragmentBinding(View view, Object[] bindings) {
        // The empty-state include may be absent, in which case the base receives null instead of a
        // nested binding.
        super(null, view, (TextView) bindings[5], bindings[2] != null ? TimelineEmptyStateBinding.bind((View) bindings[2]) : null, (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3],
            (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]);
        this.pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is bound from data, so this only marks the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so this never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
