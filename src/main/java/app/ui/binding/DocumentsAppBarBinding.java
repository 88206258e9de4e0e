/*
 * Binds the documents app bar layout, with a coordinator root holding an app bar, a toolbar and a
 * fragment container. Only the toolbar reaches the base class. The one dirty flag is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings. No variables or
 * observed fields exist, so a rebind has nothing to write to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class DocumentsAppBarBinding extends ActivityDocumentAppBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the app bar, toolbar and fragment container; slot 0 is the root. Only
        // the toolbar at slot 2 is handed on.
        sViewsWithIds.put(R.id.documentsAppBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fragmentContainer, 3);
    }

    public DocumentsAppBarBinding(View view) {
        // 4 is the array size: the root plus the three mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // takes the views found by mapBindings, indexed as in sViewsWithIds
    private DocumentsAppBarBinding(View view, Object[] bindings) {
        super(null, view, (Toolbar) bindings[2]);
        // -1 marks all bits as pending until invalidateAll below narrows the flags to 1.
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        // Tags the root with this binding, so a later lookup of the view's binding returns this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; executeBindings resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every slot, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
