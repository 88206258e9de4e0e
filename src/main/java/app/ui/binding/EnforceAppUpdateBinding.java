/*
 * Data binding for the enforce-app-update layout, which has no binding expressions. It only maps
 * two slots (the root LinearLayout at index 0 and the update button at index 1), hands the button
 * to the base class and keeps one dirty bit. executeBindings just clears that bit, because there
 * is nothing to write.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class EnforceAppUpdateBinding extends ActivityEnforceAppUpdateBinding {

    /**
     * Puts buttonEnforceAppUpdate in slot 1; slot 0 is the root, filled from its binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.buttonEnforceAppUpdate, 1);
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public EnforceAppUpdateBinding(@androidx.annotation.NonNull View root) {
        // 2 is the array size for slots 0 and 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIdMap));
    }

    private EnforceAppUpdateBinding(View root, Object[] bindings) {
        super(null, root, (androidx.appcompat.widget.AppCompatButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit; it exists so that hasPendingBindings reports true until
                // the scheduled pass runs.
                mDirtyFlags = 1L;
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
    public final boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        // No observables are registered, so no slot can be handled.
        return false;
    }

    @Override
    public final void executeBindings() {
            synchronized(this) {
                    // Clearing the flag is the whole bind pass; afterwards hasPendingBindings
                    // returns false.
                    mDirtyFlags = 0;
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
