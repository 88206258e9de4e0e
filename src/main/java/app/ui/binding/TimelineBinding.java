package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

/**
 * Timeline post details binding built only from two includes, a sticky header at index 1 and a
 * post at index 2, under root group 0.
 */
public final class TimelineBinding extends FragmentTimelineDetailsPostBinding {
    public long dirtyFlags;
    public static final bindingsupport.IncludedLayouts includedLayouts;

    static {
        bindingsupport.IncludedLayouts layoutIncludes = new bindingsupport.IncludedLayouts(3);
        includedLayouts = layoutIncludes;
        // The index, layout id and name arrays are parallel, so element i of each describes the
        // same include.
        layoutIncludes.setIncludes(0, new int[]{1, 2}, new int[]{R.layout.view_timeline_sticky_header, R.layout.view_timeline_post}, new String[]{"view_timeline_sticky_header", "view_timeline_post"});
    }

    public TimelineBinding(View view) {
        Object[] boundViews = androidx.databinding.i_2.S0(view, 3, includedLayouts, null);
        super(null, view, (TimelineStickyHeaderBinding) boundViews[1], (TimelinePostBinding) boundViews[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        if (this.postView != null) {
            // Links each include back to this binding so their invalidations bubble up.
            this.postView.v0 = this;
        }
        if (this.commentsView != null) {
            this.commentsView.v0 = this;
        }
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void L0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Child includes are executed unconditionally and without null checks after the own flags
        // are cleared.
        this.postView.M0();
        this.commentsView.M0();
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.postView.O0()) {
            return true;
        }
        return this.commentsView.O0();
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            // Bit 4 means invalidate-all; bits 1 and 2 are set by changes in slots 0 and 1.
            this.dirtyFlags = 4L;
        }
        this.postView.Q0();
        this.commentsView.Q0();
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the sticky header and slot 1 the post; only field id 0 counts as a change.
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
    public final void X0(androidx.lifecycle.g0_2 lifecycleOwner) {
        // The lifecycle owner is forwarded to both includes so that their LiveData observation
        // follows the same owner.
        super.X0(lifecycleOwner);
        this.postView.X0(lifecycleOwner);
        this.commentsView.X0(lifecycleOwner);
    }
}
