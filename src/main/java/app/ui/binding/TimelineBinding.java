/*
 * Binds the timeline post details layout, which consists of a root holding two included layouts, a
 * sticky header in slot 1 and a post in slot 2. Each include has its own child binding, passed to
 * the parent binding. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner all
 * forward to both children. Bit 1 records a change in the header binding, bit 2 a change in the
 * post binding and bit 4 a full invalidation.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

public final class TimelineBinding extends FragmentTimelineDetailsPostBinding {
    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Three slots: 0 is the root and 1 and 2 are the included bindings.
        ViewDataBinding.IncludedLayouts layoutIncludes = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = layoutIncludes;
        // Both layouts are included directly in the root (slot 0); the header binding takes slot 1
        // and the post binding takes slot 2, in array order.
        layoutIncludes.setIncludes(0, new String[]{"view_timeline_sticky_header", "view_timeline_post"}, new int[]{1, 2}, new int[]{R.layout.view_timeline_sticky_header, R.layout.view_timeline_post});
    }

    public TimelineBinding(View view) {

        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, includedLayouts, null));

    }


    private TimelineBinding(View view, Object[] boundViews) {
        super(null, view, (TimelinePostBinding) boundViews[2], (TimelineStickyHeaderBinding) boundViews[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // setContainedBinding registers each child with this binding as its container; the null
        // checks skip a slot that was not filled.
        if (this.postView != null) {
            setContainedBinding(this.postView);
        }
        if (this.commentsView != null) {
            setContainedBinding(this.commentsView);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding's own flags are cleared before the children run their own pending bindings.
        executeBindingsOn(this.postView);
        executeBindingsOn(this.commentsView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true as soon as this binding or either child reports pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.postView.hasPendingBindings()) {
            return true;
        }
        return this.commentsView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidate bit, kept apart from bits 1 and 2, which onFieldChange
            // sets.
            this.dirtyFlags = 4L;
        }
        // Both children are invalidated too, so a full refresh reaches the included layouts.
        this.postView.invalidateAll();
        this.commentsView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the header binding, sets bit 1, and local field 1, the post binding, sets
        // bit 2; both require field id 0, so (1, post, 0) returns true and (1, post, 3) returns
        // false.
        if (localFieldId == 0) {
            TimelineStickyHeaderBinding stickyHeader = (TimelineStickyHeaderBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            return false;
        }
        TimelinePostBinding post = (TimelinePostBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included layouts observe LiveData with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.postView.setLifecycleOwner(lifecycleOwner);
        this.commentsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
