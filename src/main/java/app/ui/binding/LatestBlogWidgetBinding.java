/*
 * Looks up the title and recycler view of a latest-blog widget and hands them to
 * BlogArticlesBinding. Nothing is bound by expression. The dirty flag set through invalidateAll in
 * the constructor is only cleared by executeBindings, and hasPendingBindings reports true until
 * that pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class LatestBlogWidgetBinding extends BlogArticlesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widgetTitle, 1);
        // Slot 0 is the root, slot 1 the title and slot 2 the recycler; the count given to
        // mapBindings must cover the highest slot.
        sViewsWithIds.put(R.id.latestBlogWidgetRecyclerView, 2);
    }

    public LatestBlogWidgetBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private LatestBlogWidgetBinding(View root, Object[] bindings) {
        // Order follows the base constructor: the recycler from slot 2 comes before the title from
        // slot 1, and each cast must match the view found in that slot.
        super(null, root, (RecyclerView) bindings[2], (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library look this binding up from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flag with 0x1 and schedules a pass whose only effect is to clear it
            // again.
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
