/*
 * Binds the base contacts screen. It maps eleven views, hands most of them to the superclass and
 * keeps the title text view itself. The title follows a LiveData set through setModel; a change in
 * that data, a new model or invalidateAll each sets a dirty bit and requests a rebind, and
 * executeBindings then copies the current string into the title. Dirty bits are read and cleared
 * under the instance lock, so a change made during a pass is kept for the next one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.quaranix.bito.engage.android.R;

public final class BaseContactsBinding extends CreateSingleChannelFragmentBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2-10 come from this table and slot 0 is the root; slot 1, the title, has no entry
        // here and is found through its binding tag, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.baseContactsAppBar, 2);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.toolbar, 3);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.separator1, 4);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.createGroupChannel, 5);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.separator2, 6);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.baseContactsRecyclerView, 8);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.baseContactsEmptyState, 9);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.emptyStateTextView, 10);
    }
    @NonNull
    public final android.widget.TextView titleView;

    public BaseContactsBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private BaseContactsBinding(View root, Object[] bindings) {
        super(null, root, 
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData title, int fieldId) {
        // field id 0 means the whole observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so other threads can set new bits while the
        // views are being written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on the same LiveData even
        // if setModel runs meanwhile.
        androidx.lifecycle.LiveData title = model;
        java.lang.String titleValue = null;
        // Mask 0x3 covers both a title change and a full invalidation. After construction the
        // flags are 0x2, and with no model set titleValue stays null, so the title is passed null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (title != null) {
                    titleValue = (java.lang.String) title.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
    }
    /** Sets the label the title shows, observed from here on; the title is written on the next pass. */
    public void setModel(androidx.lifecycle.LiveData model) {
        // Registration comes first so that slot 0 observes the new LiveData and drops the old one
        // before the field is swapped.
        updateLiveDataRegistration(0, model);
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that a property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // bit 0: title changed, bit 1: set by invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
