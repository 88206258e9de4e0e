/*
 * Concrete binding for the community details screen: it locates twelve views plus the root
 * coordinator layout, hands them to the base class, and binds no data. The constructor maps views
 * into a thirteen-slot array, tags the root with this binding and marks itself dirty. No field or
 * variable is observed, so executeBindings later only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quaranix.bito.engage.android.R;

public final class CommunityDetailsBindingImpl extends CommunityDetailsBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which is
     * found by its tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.communityCollapsingToolbar, 2);
        sViewsWithIds.put(R.id.pageSubCollapsingToolbarContent, 3);
        sViewsWithIds.put(R.id.communityAvatar, 4);
        sViewsWithIds.put(R.id.communityImageReplacementInitials, 5);
        sViewsWithIds.put(R.id.communityMembersCount, 6);
        sViewsWithIds.put(R.id.communityProtected, 7);
        sViewsWithIds.put(R.id.communityPrivate, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.communityDetailsContainer, 10);
        sViewsWithIds.put(R.id.requestToJoinCommunityLayout, 11);
        sViewsWithIds.put(R.id.requestToJoinCommunityTextView, 12);
    }

    public CommunityDetailsBindingImpl(View root) {
        // 13 is the array size: the root in slot 0 plus slots 1 to 12 from sViewsWithIds.
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private CommunityDetailsBindingImpl(View root, Object[] bindings) {
        // Each cast must match the view type in the layout for its slot, for example slot 6 is a
        // RowImageGroupView; a mismatch fails here with ClassCastException.
        super(null, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.quaranix.messenger.android.views.RowImageGroupView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the tag that mapBindings used to find the root, now that the lookup is done.
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the library can find it
        // from that view later.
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; once set, hasPendingBindings returns true until the next
            // executeBindings.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered for this layout, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data here; resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
