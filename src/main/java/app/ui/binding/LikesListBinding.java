/*
 * Binds a likes list made of a header, a close button and a recycler view inside a LinearLayout
 * root. The constructor maps the views by id, passes the close button and recycler to
 * LikesListBindingBase, tags the root with this binding and marks it dirty. executeBindings just
 * clears that flag, because nothing is bound by expression.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public final class LikesListBinding extends LikesListBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.likesListHeader, 1);
        sViewsWithIds.put(R.id.likesListClose, 2);
        // The recycler sits in the highest slot, 3, so mapBindings is asked for four slots, with
        // the root at 0.
        sViewsWithIds.put(R.id.likesListRecyclerView, 3);
    }

    public LikesListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private LikesListBinding(View root, Object[] bindings) {
        // The close button from slot 2 and the recycler from slot 3 go in the order the base
        // constructor lists them.
        super(null, root, (AppCompatImageView) bindings[2], (RecyclerView) bindings[3]);
        TextView likesListHeader = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // From here until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        synchronized(this) {
            // No view is written in this pass; it only resets the flag under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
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
