/*
 * Binds the community info layout. The constructor collects its views into a ten-slot array by id,
 * passes the typed views to the parent and stores itself on the root view. The layout declares no
 * variables or observed fields, so the dirty flag only records whether a pass is pending:
 * invalidateAll sets it, executeBindings clears it without writing any view, and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class CommunityInfoBinding2 extends CommunityInfoBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; the constructor reads slots
     * by these numbers, so changing an index here means changing the matching cast.
     */
    public static final SparseIntArray sViewIdIndexes;
    /**
     * Nonzero means a binding pass is pending; read and written only while holding this object's
     * monitor.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdIndexes = sparseIntArray;
        // Index 0 is the root scroll view; the array size of 10 must exceed the highest index,
        // which is 9.
        sparseIntArray.put(R.id.infoIcon, 1);
        sViewIdIndexes.put(R.id.communityName, 2);
        sViewIdIndexes.put(R.id.communityMembersCount, 3);
        sViewIdIndexes.put(R.id.communityDescription, 4);
        sViewIdIndexes.put(R.id.tagIcon, 5);
        sViewIdIndexes.put(R.id.communityCategories, 6);
        sViewIdIndexes.put(R.id.leaveCommunityTextView, 7);
        sViewIdIndexes.put(R.id.categoriesSection, 8);
        sViewIdIndexes.put(R.id.membersButton, 9);
    }

    public CommunityInfoBinding2(View root) {
        // An id that is missing from the inflated view leaves its slot null, and casting null
        // passes it through to the parent unchanged.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewIdIndexes));
    }

    private CommunityInfoBinding2(View root, Object[] bindings) {
        super(null, root, (FlexboxLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[5], (LinearLayout) bindings[8], (Button) bindings[9]);
        // Reads as pending during construction; invalidateAll, called last, narrows it to 1.
        this.mDirtyFlags = -1L;
        // Checks the type of the view at index 1; it is not bound to a field.
        TextView infoIcon = (TextView) bindings[1];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key, where the data binding library looks it
        // up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 1 is the only flag this layout uses.
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change notification is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; the layout has no expressions, so no view is written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
