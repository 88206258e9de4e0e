/*
 * Binds a card layout that includes view_timeline_shared_page, for SharedPageCommunityItemBinding.
 * A three-slot array holds the ConstraintLayout root, the CardView and the included page binding,
 * which is attached as a contained binding. Invalidating, executing and checking for pending work
 * each reach down to that included binding. Dirty bit 0x1 marks a change reported by the card and
 * bit 0x2 a full invalidation.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;


public final class TimelineSharedPostBinding extends SharedPageCommunityItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // setIncludes declares that, inside slot 1 (the card), the include tagged
        // view_timeline_shared_page is bound into slot 2 with that layout id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        String[] layouts = new String[] {"view_timeline_shared_page"};
        int[] indexes = new int[] {2};
        int[] layoutIds = new int[] {R.layout.view_timeline_shared_page};
        includedLayouts.setIncludes(1, layouts, indexes, layoutIds);
    }

    public long mDirtyFlags = -1L;

    public TimelineSharedPostBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, includedLayouts, null));
    }

    private TimelineSharedPostBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout)bindings[0],  (TimelineSharedPageBinding) bindings[2]);
        this.contentLayout.setTag(null);
        ((CardView)bindings[1]).setTag(null);
        if(communityCard != null) {
            setContainedBinding(communityCard);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work right after this binding's flags are cleared,
        // so the card is rebound whenever this binding is.
        executeBindingsOn(communityCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (communityCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }

        communityCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int bindingId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommunityCard((TimelineSharedPageBinding) obj, bindingId);
        }
        return false;
    }
    /**
     * On field id 0 from the card, this sets bit 0x1 and returns true so that a rebind follows;
     * any other id returns false and changes nothing.
     */
    private boolean onChangeCommunityCard(TimelineSharedPageBinding sharedPage, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
