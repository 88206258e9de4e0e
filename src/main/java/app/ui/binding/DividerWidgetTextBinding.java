/*
 * Binds the homepage divider widget: a ConstraintLayout root with one MaterialTextView, which is
 * passed to HomepageWidgetDividerBinding. Construction maps two slots, clears the root's tag and
 * registers the binding on the root view under dataBinding. It then calls invalidateAll, which
 * sets the dirty flag and asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class DividerWidgetTextBinding extends HomepageWidgetDividerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerWidgetText, 1);
    }

    public long mDirtyFlags = -1L;

    public DividerWidgetTextBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private DividerWidgetTextBinding(View root, Object[] bindings) {
        // Slot 1 is the dividerWidgetText view per the id map. Slot 0, the root, is cast to
        // ConstraintLayout on the next line, so a layout with any other root type fails there with
        // ClassCastException.
        super(null, root, (MaterialTextView) bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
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
