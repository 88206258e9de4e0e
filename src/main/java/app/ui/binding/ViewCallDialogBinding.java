/*
 * Concrete binding for the call dialog layout, passing the cancel text and phone number list into
 * ViewCallDialogBindingBase. It runs the same dirty-flag cycle as the other variable-free
 * bindings: invalidateAll sets a single pending bit and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public final class ViewCallDialogBinding extends ViewCallDialogBindingBase {
    /**
     * Slot numbers used by mapBindings; slot 0 is taken by the root ConstraintLayout.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.callHeaderText, 1);
        viewIndexes.put(R.id.contactPhoneNumberRecyclerView, 2);
        viewIndexes.put(R.id.cancelCallText, 3);
    }

    public ViewCallDialogBinding(View root) {
        // Four slots: root, header text, number list and cancel text.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIndexes));
    }

    private ViewCallDialogBinding(View root, Object[] bindings) {
        // The base receives slot 3 before slot 2, so the cancel text comes ahead of the list in
        // its parameters.
        super(null, root, (TextView) bindings[3], (RecyclerView) bindings[2]);
        // -1 marks every bit until invalidateAll below sets the flag to 1.
        this.dirtyFlags = -1;
        // The header view is mapped but not kept as a field.
        TextView callHeaderText = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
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
        // Nothing is observed, so field changes are ignored and never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
