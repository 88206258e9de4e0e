/*
 * Binds the contact details layout: a NestedScrollView root and the LinearLayout container inside
 * it, found through the root tag and viewIdMap. With no variables, invalidateAll only sets one bit
 * and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.quaranix.bito.engage.android.R;

public final class ContactDetailsBinding2 extends ContactDetailsFragmentBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewsMap = new SparseIntArray();
        viewIdMap = viewsMap;

        viewsMap.put(R.id.contactDetailsScrollViewChildContainer, 1);
    }

    public ContactDetailsBinding2(final View view) {
        // An array of 2 covers slot 0 for the root scroll view and slot 1 for the container looked
        // up by id.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
    }

    private ContactDetailsBinding2(final View view, final Object[] bindings) {
        super(null, view, (NestedScrollView) bindings[0], (LinearLayout) bindings[1]);
        // Clears the root's layout tag; the binding is stored on the same view under the separate
        // R.id.dataBinding key, so the two do not clash.
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
