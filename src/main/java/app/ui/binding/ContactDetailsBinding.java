/*
 * Binds the contact details field layout in the same way as the other generated bindings. Six
 * slots, the root plus five ids, are filled by mapBindings, cast and handed to the parent. A
 * single dirty flag tracks the pending first pass, and the binding pass writes nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContactDetailsBinding extends ContactDetailsFieldBinding {
    /**
     * Slot numbers here must agree with the indexes the private constructor reads.
     */
    public static final SparseIntArray sViewIdIndexes;
    /**
     * Nonzero while a pass is pending; guarded by this object's monitor.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.contactDetailTextInputLayout, 1);
        sViewIdIndexes.put(R.id.contactDetailsFieldTextInputLayout, 2);
        sViewIdIndexes.put(R.id.contactDetailsFieldEditText, 3);
        sViewIdIndexes.put(R.id.contactDetailsTapOverlay, 4);
        sViewIdIndexes.put(R.id.contactDetailsFieldSwitch, 5);
    }

    public ContactDetailsBinding(View root) {
        // Six slots cover the root at 0 and the five mapped ids; an id that is absent leaves its
        // slot null.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewIdIndexes));
    }

    private ContactDetailsBinding(View root, Object[] bindings) {
        // Slot 4 is passed as a plain View, so the tap overlay may be of any view type.
        super(null, root, (TextInputEditText) bindings[3], (SwitchCompat) bindings[5], (TextInputLayout) bindings[2], (View) bindings[4]);
        this.mDirtyFlags = -1L;
        // Checks the type of the view at index 1; it is not bound to a field.
        LinearLayout contactDetailLayout = (LinearLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Leaves exactly one pending pass, which requestRebind schedules.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input; no field is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because the layout binds no values.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
