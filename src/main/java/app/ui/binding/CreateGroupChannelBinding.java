/*
 * Binds the group name screen for GroupNameActivityBinding: a CoordinatorLayout root with an app
 * bar, an included layout, a name field, a list and a create button. mapBindings fills seven
 * slots, and the private constructor hands five of them to the base class. It then binds the
 * included layout when it is present and tags the root with this binding before the first rebind
 * request.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class CreateGroupChannelBinding extends GroupNameActivityBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because the constructor reads slots 0 to 2 as the coordinator
        // root, the app bar and the included layout, and none of these is looked up through this
        // id map.
        sViewsWithIds.put(R.id.group_name_activity_text_input_layout, 3);
        sViewsWithIds.put(R.id.editTextGroupName, 4);
        sViewsWithIds.put(R.id.recyclerViewGroupNameActivity, 5);
        sViewsWithIds.put(R.id.fBtnCreateGroupChannel, 6);
    }

    public long mDirtyFlags = -1L;

    public CreateGroupChannelBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private CreateGroupChannelBinding(View root, Object[] bindings) {
        super(null, root, (TextInputEditText) bindings[4], (FloatingActionButton) bindings[6],
               (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0],
               (RecyclerView) bindings[5]);
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        // Slot 2 stays null when the tree holds no view for it, so ChannelMembersBinding.bind runs
        // only when that view was found.
        Object includedLayout = bindings[2];
        if (includedLayout != null) {
            ChannelMembersBinding.bind((View)includedLayout);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int bindingId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
