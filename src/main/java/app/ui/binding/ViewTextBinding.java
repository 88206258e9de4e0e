/*
 * Concrete binding whose layout is a single TextView, stored in the textView field of
 * ButtonWidgetBinding. It runs the same pending-flag cycle as the other variable-free bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class ViewTextBinding extends ButtonWidgetBinding {
    public long dirtyFlags;

    public ViewTextBinding(View root) {
        // With no index map, mapBindings returns one slot holding the root itself, which must be a
        // TextView for the cast to succeed.
        super(null, root, (TextView) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
        this.dirtyFlags = -1;
        // textView is also the root, so this clears the root's tag before the binding tags it
        // under R.id.dataBinding.
        this.textView.setTag((Object) null);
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
        // Schedules the pass in which executeBindings resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
