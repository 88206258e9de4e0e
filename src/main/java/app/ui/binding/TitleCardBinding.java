/*
 * Looks up a card's title, sender name and modified-date text views and hands them to
 * TitleCardBindingBase. Nothing is bound by expression, so executeBindings only clears the dirty
 * flag set through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class TitleCardBinding extends TitleCardBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.senderName, 2);
        // The title takes slot 1, the sender slot 2 and the modified date slot 3; the root
        // CardView is slot 0, so four slots are mapped.
        sViewsWithIds.put(R.id.modifiedTextView, 3);
    }

    public TitleCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private TitleCardBinding(View root, Object[] bindings) {
        // The base constructor takes them in reverse slot order, modified date 3, sender 2, title
        // 1; passing them in slot order would swap the title and the modified date.
        super(null, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // Stores the binding on the root so the data binding library can find it from the card
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any bits with 0x1 and schedules a pass that will clear it.
            mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
