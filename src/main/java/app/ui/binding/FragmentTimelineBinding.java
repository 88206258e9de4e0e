/*
 * Holds the views of the timeline layout as the abstract base for its layout-specific binding: the
 * list, its swipe refresh container, an item count text, a scroll-to-top button and an untyped
 * included empty state. The constructor derives two fields from that untyped value by type test,
 * and gives the list and refresh layout further names that share the same instances. inflate and
 * bind resolve the concrete class for fragment_timeline through the default data binding
 * component.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for fragment_timeline: the views that TimelineFragmentBinding binds.
 */
public abstract class FragmentTimelineBinding extends ViewDataBinding {
    public final android.widget.TextView itemCountTextView;
    /**
     * Kept untyped; timelineItem and emptyView below are its typed views.
     */
    public final Object arg3;
    public final androidx.recyclerview.widget.RecyclerView timelineFragmentRecyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout timelineSwipeRefreshLayout;
    // The list, its refresh layout and the included empty state's root under the names the
    // timeline fragment uses.
    public final androidx.recyclerview.widget.RecyclerView timelineRecycler;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final View emptyView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    // The included empty state, shown in place of the list to readers who may not post.
    public final TimelineEmptyStateBinding timelineItem;
    // Shown when new posts arrived; a tap scrolls the list back to the top.
    public final com.google.android.material.floatingactionbutton.FloatingActionButton timelineUpdateTopFab;

    public FragmentTimelineBinding(Object bindingComponent, View root, android.widget.TextView itemCountTextView, Object arg3, androidx.recyclerview.widget.RecyclerView timelineFragmentRecyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout timelineSwipeRefreshLayout, com.google.android.material.floatingactionbutton.FloatingActionButton timelineUpdateTopFab) {
        // Zero observable field slots for this base class.
        super(bindingComponent, root, 0);
        this.itemCountTextView = itemCountTextView;
        this.arg3 = arg3;
        this.timelineFragmentRecyclerView = timelineFragmentRecyclerView;
        this.timelineSwipeRefreshLayout = timelineSwipeRefreshLayout;
        this.timelineRecycler = this.timelineFragmentRecyclerView;
        this.swipeRefresh = this.timelineSwipeRefreshLayout;
        // swipeRefresh and swipeContainer both name timelineSwipeRefreshLayout, so refresh state
        // set through either applies to that one layout.
        this.swipeContainer = this.timelineSwipeRefreshLayout;
        // A null or differently typed arg3 fails instanceof and leaves this null rather than
        // throwing.
        this.timelineItem = arg3 instanceof TimelineEmptyStateBinding ? (TimelineEmptyStateBinding) arg3 : null;
        this.timelineUpdateTopFab = timelineUpdateTopFab;
        // Tested separately from timelineItem: any ViewBinding yields its root here. A different
        // binding type therefore gives a non-null emptyView with a null timelineItem, and a null
        // arg3 leaves both null.
        this.emptyView = arg3 instanceof androidx.viewbinding.ViewBinding ? ((androidx.viewbinding.ViewBinding) arg3).getRoot() : null;
    }

    public static FragmentTimelineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timeline, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTimelineBinding bind(View view) {
        return (FragmentTimelineBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_timeline);
    }
}
