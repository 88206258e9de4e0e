/*
 * Concrete binding for a small contact item, mapping the avatar image and name text into the
 * fields of TargetsBottomSheetBinding. The layout has no bound variables, so dirtyFlags only
 * records whether a pass is pending: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class ItemContactSmallBinding extends TargetsBottomSheetBinding {
    /**
     * Maps view ids to slots in the array filled by mapBindings; slot 0 holds the root
     * ConstraintLayout, as the constructor uses it, so indexed ids start at 1.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.avatar_view_image, 1);
        viewIndexes.put(R.id.itemContactSmallName, 2);
    }

    public ItemContactSmallBinding(View root) {
        // Three slots: the root plus the two indexed views.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIndexes));
    }

    private ItemContactSmallBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[2], null);
        // -1 sets every bit until invalidateAll replaces it with 1 at the end of this constructor.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be found
        // again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a reported field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
