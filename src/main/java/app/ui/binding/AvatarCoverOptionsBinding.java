/*
 * Binds the avatar-or-cover options sheet: a LinearLayout root with a change row and a delete row,
 * each a LinearLayout with a TextView. The public constructor collects the root and four views
 * into a five-slot array. The private constructor hands slots 1 to 4 to the
 * EditAvatarOrCoverBottomSheetBinding constructor in id-map order. No variables or observed fields
 * exist, so executeBindings only resets the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class AvatarCoverOptionsBinding extends EditAvatarOrCoverBottomSheetBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.changeAvatarOrCoverLayout, 1);
        sViewsWithIds.put(R.id.changeAvatarOrCoverText, 2);
        sViewsWithIds.put(R.id.deleteAvatarOrCoverLayout, 3);
        sViewsWithIds.put(R.id.deleteAvatarOrCoverText, 4);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll runs. invalidateAll narrows it to 1 and executeBindings to 0.
     */
    public long mDirtyFlags = -1L;

    public AvatarCoverOptionsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private AvatarCoverOptionsBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[3],
                (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        synchronized (this) {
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
