/*
 * Binds the contact selection screen. A single mapBindings pass over the root fills thirteen slots
 * from the id table, and the constructor casts each slot to its widget type. Eight of the views go
 * to the parent binding, including a search toolbar, a contact list, the list of chosen contacts
 * and a next button. The layout has no data expressions, so the dirty flag only records that a
 * first rebind is pending, and change notices and variables are ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContactsSelectionBinding extends ManageGroupChannelBaseFragmentBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.baseContactsAppBar, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.separator1, 3);
        sparseIntArray.put(R.id.createGroupChannel, 4);
        sparseIntArray.put(R.id.nothingSelectedHintView, 5);
        sparseIntArray.put(R.id.selectedContactsRecyclerView, 6);
        sparseIntArray.put(R.id.separator2, 7);
        sparseIntArray.put(R.id.swipeRefreshLayout, 8);
        sparseIntArray.put(R.id.baseContactsRecyclerView, 9);
        sparseIntArray.put(R.id.baseContactsEmptyState, 10);
        sparseIntArray.put(R.id.emptyStateTextView, 11);
        sparseIntArray.put(R.id.nextButton, 12);
    }

    public ContactsSelectionBinding(View view) {

        // The count 13 must be at least one more than the largest index in viewsWithIds, 12; a new
        // id in the table needs a larger count.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 13, null, viewsWithIds));

    }


    private ContactsSelectionBinding(View view, Object[] boundViews) {
        // Thirteen slots: index 0 is the root ConstraintLayout, also passed to super as the parent
        // layout.
        // The app bar, empty state frame, create-group frame and separators are cast here but not
        // stored.
        // The super arguments are not in index order, for example 9 (contacts list) comes before
        // 11 (empty text) and 12 (next button).
        super(null, view, (ConstraintLayout) boundViews[0], (RecyclerView) boundViews[9], (TextView) boundViews[11], (FloatingActionButton) boundViews[12], (TextView) boundViews[5], (RecyclerView) boundViews[6], (FrameLayout) boundViews[8], (ToolbarWithSearch) boundViews[2]);
        // Each cast checks the view type at construction; if the layout uses a different widget, a
        // ClassCastException is thrown here.
        AppBarLayout appBar = (AppBarLayout) boundViews[1];
        FrameLayout emptyState = (FrameLayout) boundViews[10];
        FrameLayout createGroupChannel = (FrameLayout) boundViews[4];
        View separator1 = (View) boundViews[3];
        View separator2 = (View) boundViews[7];
        // -1 is replaced by 1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        ((ContactsSelectionBinding) this).rootLayout.setTag(null);
        // Stores this binding on the root under the data binding tag id, so it can be retrieved
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        // Requests the first rebind; until executeBindings clears the flag, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps this write from interleaving with the write in
            // invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notice is reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
