/*
 * Binds the edit-comment bottom sheet. mapBindings finds the top section root and the delete row,
 * the superclass keeps them, and the root is tagged with this binding. With no observed values,
 * invalidateAll only sets a flag and requests a rebind, and executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quaranix.bito.engage.android.R;

public final class EditCommentBottomSheetBinding2 extends EditCommentBottomSheetBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is the delete row and slot 0 is the root, which is why mapBindings is asked for
        // two slots.
        viewIdMap.put(R.id.bottomSheetEditCommentDelete, 1);
    }

    public EditCommentBottomSheetBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, viewIdMap));
    }

    private EditCommentBottomSheetBinding2(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[0], (LinearLayout) bindings[1]);
        // Clears the tag that mapBindings used to locate this view.
        topSection.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
