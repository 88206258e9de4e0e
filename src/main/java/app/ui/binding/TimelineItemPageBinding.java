/*
 * Binds the page timeline item layout, whose FlexboxLayout root includes a sticky header layout
 * and a social components layout. This binding has no expressions of its own. onFieldChange sets a
 * dirty bit when either include reports a change, and executeBindings clears the bits and runs
 * both includes. invalidateAll marks a full rebind and invalidates both includes. The constructor
 * maps the views into 14 slots, hands them to the parent constructor and schedules the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelineItemPageBinding extends TimelineSharedPageBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    /**
     * Bit 0 marks a change to the social components include, bit 1 a change to the sticky header
     * include and bit 2 a full rebind; starting at -1 sets every bit before the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        String[] strArr = {"view_timeline_sticky_header", "view_timeline_social_components"};
        // Root slot 0 holds the two includes: view_timeline_sticky_header binds into slot 1 and
        // view_timeline_social_components into slot 2.
        INCLUDES.setIncludes(0, strArr, new int[]{1, 2}, new int[]{R.layout.view_timeline_sticky_header, R.layout.view_timeline_social_components});
        // The remaining views take slots 3 to 13, which the private constructor reads by position.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.timelineHeaderPage, 3);
        VIEWS.put(R.id.timelineItemShareText, 4);
        VIEWS.put(R.id.topSeparator, 5);
        VIEWS.put(R.id.timelineSharedContent, 6);
        VIEWS.put(R.id.pageAvatarImage, 7);
        VIEWS.put(R.id.pageAvatarReplacementInitial, 8);
        VIEWS.put(R.id.pageName, 9);
        VIEWS.put(R.id.pageType, 10);
        VIEWS.put(R.id.pageSubscribersCount, 11);
        VIEWS.put(R.id.timelineItemPageWorkspaceDescription, 12);
        VIEWS.put(R.id.bottomSeparator, 13);
    }

    public TimelineItemPageBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, INCLUDES, VIEWS));
    }

    private TimelineItemPageBinding(View view, Object[] bindings) {
        // bindings[0], the root, is passed as the FlexboxLayout argument, bindings[1] as the
        // header include and bindings[2] as the social components include, matching INCLUDES.
        super(null, view, (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (TimelineStickyHeaderBinding) bindings[1], (TimelineHeaderView) bindings[3], (TextView) bindings[12], (TextView) bindings[4], (ConstraintLayout) bindings[6], (FlexboxLayout) bindings[0], (ViewTimelineSocialComponentsBinding) bindings[2]);
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            // Both includes are registered as child bindings so that their rebind requests go
            // through this binding.
            setContainedBinding(headerBinding);
        }
        this.tagsLayout.setTag(null);
        ViewDataBinding socialBinding = this.footerBinding;
        if (socialBinding != null) {
            setContainedBinding(socialBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing is all this pass does with the flags; the work here is running the pending
        // bindings of the header and then of the footer.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit. No code reads it, but it makes hasPendingBindings
            // report work until the next pass clears it.
            dirtyFlags = 4L;
        }
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Local id 0 is the social components include and local id 1 is the sticky header. Only a
     * whole-object change (i2 == 0) sets a bit and returns true, and any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        ViewTimelineSocialComponentsBinding socialBinding;
        TimelineStickyHeaderBinding headerBinding;
        switch (i) {
            case 0:
                socialBinding = (ViewTimelineSocialComponentsBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        z = true;
                    }
                }
                return z;
            case 1:
                headerBinding = (TimelineStickyHeaderBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        z = true;
                    }
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
