/*
 * Maps the contacts fragment layout onto its five views and passes them to the superclass. The
 * layout binds no expressions, so this binding only tracks whether a pass is pending:
 * invalidateAll sets one bit, hasPendingBindings reports it, and executeBindings clears it without
 * writing any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.quaranix.bito.engage.android.R;

public final class ContactsFragmentBinding extends FragmentHomeContactsBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the recycler view and the three state text views take slots 1-4, and
        // each is handed to the superclass by its slot.
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.contacts_fragment_recycler_view, 1);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.contacts_fragment_loading_state, 2);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.contacts_fragment_empty_state, 3);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.contacts_fragment_no_results, 4);
    }

    public ContactsFragmentBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private ContactsFragmentBinding(View root, Object[] bindings) {
        super(null, root, 
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already run by this point, so this call turns the all-ones
        // start value into the single invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No fields are observed, so every change callback is ignored and cannot mark the binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the whole pass, and it makes hasPendingBindings return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
