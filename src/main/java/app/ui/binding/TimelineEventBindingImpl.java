/*
 * Concrete binding for a shared-event timeline item that also owns the binding of an included
 * layout, held in authorInclude. The constructor maps twelve slots, slot 1 being the included
 * sticky header binding, and links the included binding to this one. Invalidation, pending checks
 * and execution all pass on to authorInclude, so rebinding this item also rebinds it. The item
 * itself binds no data.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quaranix.bito.engage.android.R;


public final class TimelineEventBindingImpl extends TimelineSharedEventBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the size of the bindings array; setIncludes says the view in slot 0 contains one
        // include of view_timeline_sticky_header, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"view_timeline_sticky_header"}, new int[]{1}, new int[]{R.layout.view_timeline_sticky_header});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 are views found by id.
        sViewsWithIds.put(R.id.timelineHeaderEvent, 2);
        sViewsWithIds.put(R.id.timelineItemShareTextEvent, 3);

        sViewsWithIds.put(R.id.eventInformation, 4);
        sViewsWithIds.put(R.id.eventTitle, 5);

        sViewsWithIds.put(R.id.eventCover, 6);
        sViewsWithIds.put(R.id.eventDateContainer, 7);
        sViewsWithIds.put(R.id.eventDay, 8);
        sViewsWithIds.put(R.id.eventMonth, 9);
        sViewsWithIds.put(R.id.eventDuration, 10);
        sViewsWithIds.put(R.id.eventLocation, 11);
    }

    public TimelineEventBindingImpl(View root) {
        this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }
    private TimelineEventBindingImpl(View root, Object[] bindings) {
        // Slot 0, the FlexboxLayout, is the root that holds the include; slot 1 arrives as a
        // binding object, not a view.
        super(null, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (TimelineStickyHeaderBinding) bindings[1]
            , (com.quaranix.messenger.android.views.TimelineHeaderView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            );
        // Links the included binding to this one as its container, so its rebinds go through this
        // binding.
        if (authorInclude != null) {
            setContainedBinding(authorInclude);
        }
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (authorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the catch-all flag; bit 0 is set only by onChangeHeader.
            this.mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind of this item also covers it.
        authorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 carries a TimelineStickyHeaderBinding; a change with fieldId 0
                // marks bit 0.
                return onChangeHeader((TimelineStickyHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(TimelineStickyHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No values of this layout are bound; resetting the flags and running the included
            // binding is the whole pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(authorInclude);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
