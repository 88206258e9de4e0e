/*
 * Binds the shared event timeline layout. A constraint root holds a flexbox, which includes an
 * event block and a social components block. The constructor hands both included bindings to the
 * base class and registers them as contained bindings. Rebinding, invalidation and pending checks
 * are each passed on to both children. A change reported by either child sets its own dirty bit:
 * bit 1 for the event, bit 2 for the social block.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelineSharedEventBinding extends SharedEventBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;
    static {
        // 4 slots: the root at 0, the flexbox at 1, and the two included bindings at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 1 places both includes inside the flexbox at slot 1, not directly under the root;
        // names, slots and layout ids are matched by position.
        sIncludes.setIncludes(1, new String[]{"view_timeline_shared_event", "view_timeline_social_components"}, new int[]{2, 3}, new int[]{R.layout.view_timeline_shared_event, R.layout.view_timeline_social_components});
    }

    public TimelineSharedEventBinding(View view) {
        // No id map is passed, because every slot here is the root, the flexbox or an include.
        this(view, ViewDataBinding.mapBindings(null, view, 4, sIncludes, null));
    }

    // takes the views and included bindings found by mapBindings
    private TimelineSharedEventBinding(View view, Object[] bindings) {
        super(null, view, (TimelineSharedEventBinding2) bindings[2], (ViewTimelineSocialComponentsBinding) bindings[3]);
        // -1 marks all bits as pending until invalidateAll below sets the flags to 4.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((FlexboxLayout) bindings[1]).setTag((Object) null);
        ViewDataBinding event = this.eventBinding;
        if (event != null) {
            // Makes this binding the child's container, so a rebind that the child requests is
            // routed through this binding.
            setContainedBinding(event);
        }
        ViewDataBinding social = this.socialBinding;
        if (social != null) {
            setContainedBinding(social);
        }
        // Tags the root with this binding, so a later lookup of the view's binding returns this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The children run after this binding's flags are cleared, each applying only the work it
        // has pending.
        executeBindingsOn(this.eventBinding);
        executeBindingsOn(this.socialBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending for this binding.
        if (this.eventBinding.hasPendingBindings()) {
            return true;
        }
        if (this.socialBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh bit, kept apart from the child-change bits 1 and 2.
            this.mDirtyFlags = 4;
        }
        // The children are invalidated before requestRebind, so the one scheduled pass finds them
        // pending as well.
        this.eventBinding.invalidateAll();
        this.socialBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // Slot 0 is the event binding and slot 1 is the social components binding.
                return onChangeContent((TimelineSharedEventBinding2) obj, i2);
            case 1:
                return onChangeFooter((ViewTimelineSocialComponentsBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeContent(TimelineSharedEventBinding2 binding, int i) {
        // Only change id 0 from the child marks this binding dirty. For example, an event change
        // with the flags at 0 leaves them at 1.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFooter(ViewTimelineSocialComponentsBinding binding, int i) {
        // A change to the social block ORs in 2; after an event change has set 1, the flags become
        // 3.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
