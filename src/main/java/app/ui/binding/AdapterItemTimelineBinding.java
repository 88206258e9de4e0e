/*
 * Binds the timeline card: one CardView plus four included layouts, each with its own child
 * binding (sticky header, post body, social footer and shared event). The constructor registers
 * the includes as contained bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings then each fan out to the same four children in header, body, footer,
 * shared-event order. This binding holds no data of its own: its pass only clears its flag and
 * then runs the children.
 */
package app.ui.binding;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of adapter_item_timeline: maps the views of the layout onto the fields of TimelineItemBinding3.
 */
public final class AdapterItemTimelineBinding extends TimelineItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 the card view, 2 to 5 the includes. The includes are
        // declared under slot 0, so mapBindings looks for them inside the root and stores their
        // bindings at slots 2 to 5 in the order of the layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"view_timeline_sticky_header", "view_timeline_post", "view_timeline_social_components", "view_timeline_shared_event"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.view_timeline_sticky_header, R.layout.view_timeline_post, R.layout.view_timeline_social_components, R.layout.view_timeline_shared_event});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public AdapterItemTimelineBinding(View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterItemTimelineBinding(View root, Object[] bindings) {
        // The superclass constructor takes slots 1 to 4. Slot 5, the shared event include, is
        // assigned after it returns.
        super(null, root, (CardView) bindings[1], (TimelineStickyHeaderBinding) bindings[2], (TimelinePostBinding) bindings[3], (ViewTimelineSocialComponentsBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // setContainedBinding makes this binding the container of the include, so a rebind that
        // the include requests is routed through this binding.
        setContainedBinding(this.headerView);
        setContainedBinding(this.bodyView);
        setContainedBinding(this.footerView);
        // Set before invalidateAll below, which dereferences this field.
        this.sharedEventInclude = (TimelineSharedEventBinding2) bindings[5];
        setContainedBinding(this.sharedEventInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Every include is invalidated too, so one call refreshes the whole card and not only this
        // level.
        headerView.invalidateAll();
        bodyView.invalidateAll();
        footerView.invalidateAll();
        sharedEventInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include that is still pending. The order only changes how many
        // children are asked.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (bodyView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (sharedEventInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variable that is set by id
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to every include, so LiveData bound inside them is observed with the same
        // owner as the card.
        headerView.setLifecycleOwner(lifecycleOwner);
        bodyView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        sharedEventInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each include's own pass, in the same order as the other fan-outs.
        executeBindingsOn(headerView);
        executeBindingsOn(bodyView);
        executeBindingsOn(footerView);
        executeBindingsOn(sharedEventInclude);
    }
}
