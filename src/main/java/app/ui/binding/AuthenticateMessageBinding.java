/*
 * Concrete binding for a layout with a message text and an authenticate button, built on
 * BiometricBlockedBinding. The constructor maps the root and two indexed views into three slots,
 * tags itself on the root and marks everything dirty. Because the layout binds no expressions,
 * executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class AuthenticateMessageBinding extends BiometricBlockedBinding {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.message, 1);
        sparseIntArray.put(R.id.authenticate, 2);
    }
    public AuthenticateMessageBinding(View view) {
        // mapBindings fills an array of three: slot 0 is the root, and slots 1 and 2 come from
        // viewIdIndex.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdIndex));
    }

    private AuthenticateMessageBinding(View view, Object[] objArr) {
        super(null, view, (Button)objArr[2], (TextView)objArr[1]);

        this.dirtyFlags = -1L;
        ((LinearLayout)objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough here, because the flag only records that a rebind was asked for.
            // hasPendingBindings reports it until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
