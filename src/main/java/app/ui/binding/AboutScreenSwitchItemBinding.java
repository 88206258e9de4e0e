/*
 * Turns an inflated about-screen switch row into its binding: the public constructor maps the view
 * tree into a five-slot array, and the private one passes the two text views and the switch to the
 * base class and registers itself on the root. The dirty flag then records that a rebind is owed.
 * No variables or observable fields exist, so running the bindings only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class AboutScreenSwitchItemBinding extends SwitchItemBindingBase {

    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        // Slot 0 is the root, so these ids fill slots 1 to 4 of the array mapBindings returns; the
        // array length passed below must stay 5.
        viewIndexById.put(R.id.aboutScreenSwitchItemText, 1);
        viewIndexById.put(R.id.aboutScreenSwitchItemInfoText, 2);
        viewIndexById.put(R.id.switchButton, 3);
        viewIndexById.put(R.id.textGuideline, 4);
    }

    public long dirtyFlags = -1;

    public AboutScreenSwitchItemBinding(
            final View view
    ) {
        this(view, mapBindings(null, view, 5, null, viewIndexById));
    }

    private AboutScreenSwitchItemBinding(
            final View view,
            final Object[] bindings
    ) {
        // The info text (slot 2) goes before the title text (slot 1); both are TextViews, so a
        // swap would still compile.
        super(null, view, (TextView) bindings[2], (TextView) bindings[1], (SwitchMaterial) bindings[3]);
        final Guideline textGuideline = (Guideline) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
