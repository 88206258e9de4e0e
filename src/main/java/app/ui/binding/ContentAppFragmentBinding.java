/*
 * Binds the content-app fragment layout to a ContentAppModel whose title is the only value written
 * to a view. setModel stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, copies model.title into the title view. The refresh layout and recycler are
 * only looked up and passed to ContentAppFragmentBindingBase.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

import contentapp.ContentAppModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ContentAppFragmentBinding extends ContentAppFragmentBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are found by id; slot 1, the title, has no entry here and is filled
        // by mapBindings another way, which is why its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.contentAppRefreshLayout, 2);
        sViewsWithIds.put(R.id.contentAppFragmentRecyclerView, 3);
    }

    public ContentAppFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ContentAppFragmentBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order: title slot 1, recycler slot 3, refresh
        // layout slot 2.
        super(null, root, (MaterialTextView) bindings[1], (RecyclerViewSupportingEmptyState) bindings[3],
                (SwipeRefreshLayout) bindings[2]);
        // Drops the tag that mapBindings used to find the title, now that the view is held in a
        // field.
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so the title is
            // rewritten even when no model was ever set; it then gets null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setModel(ContentAppModel model) {
        this.model = model;
        synchronized(this) {
            // ORs in bit 0x1 so a pending invalidateAll bit survives; for example, flags 0x2
            // become 0x3 and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a setModel call during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTitle = null;
        ContentAppModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model modelTitle stays null, and null is what the title is given
                // below.
                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
        }
        // Same mask: the text is written when flags hold 0x1 or 0x2, and skipped on a pass where
        // neither bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
