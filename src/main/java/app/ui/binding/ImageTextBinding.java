/*
 * Binds a layout whose root is given as an array of views. mapBindings searches every view in the
 * array for the mapped ids. The first view becomes the binding root, and setRootTag tags each root
 * view with this binding. The dirty flag works as in the other bindings without variables:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class ImageTextBinding extends ImageTextBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the constraint layout root, and the image and text take slots 1 and 2.
        sViewsWithIds.put(R.id.appCompatImageView, 1);
        sViewsWithIds.put(R.id.appCompatTextView, 2);
    }

    public ImageTextBinding(View[] views) {
        // 3 is the array size: the root plus the two mapped views.
        this(views, ViewDataBinding.mapBindings(null, views, 3, null, sViewsWithIds));
    }

    // takes the views found by mapBindings, indexed as in sViewsWithIds
    private ImageTextBinding(View[] views, Object[] bindings) {
        // views must hold at least one view, since views[0] becomes the root.
        super(null, views[0]);
        // -1 marks all bits as pending until invalidateAll below narrows the flags to 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Tags every view in the array rather than only views[0], so a binding lookup from any of
        // them finds this instance.
        setRootTag(views);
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
