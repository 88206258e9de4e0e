/*
 * Binds a menu navigation item. mapBindings finds the root CardView and the item's text view, the
 * superclass keeps the text view, and the root is tagged with this binding. No values are
 * observed, so the dirty flag only marks that a rebind is due until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quaranix.bito.engage.android.R;

public final class MenuScreenNavigationItemBinding extends NavigationItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is the text view, and slot 0 is the root.
        viewIdMap.put(R.id.menuScreenNavigationItemText, 1);
    }

    public MenuScreenNavigationItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, viewIdMap));
    }

    private MenuScreenNavigationItemBinding(View root, Object[] bindings) {
        // Only the text view goes to the superclass, while the root card has its tag cleared and
        // is not kept.
        super(null, root, (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);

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
