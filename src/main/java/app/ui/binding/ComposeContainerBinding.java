/*
 * Binds a layout that holds one ComposeView inside a LinearLayout root. There are no variables or
 * observed values, so every binding pass only clears the dirty flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.quaranix.bito.engage.android.R;

public final class ComposeContainerBinding extends BottomSheetEventReplyBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewsMap = new SparseIntArray();
        viewIdMap = viewsMap;

        viewsMap.put(R.id.compose_view, 1);
    }

    public ComposeContainerBinding(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
    }

    private ComposeContainerBinding(final View view, final Object[] bindings) {
        // Slot 1 is the ComposeView found through viewIdMap; slot 0 is the tagged LinearLayout
        // root, whose tag is cleared next.
        super(null, view, (ComposeView) bindings[1]);
        LinearLayout bindingVal = (LinearLayout) bindings[0];
        bindingVal.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set to 1 so that hasPendingBindings reports true until the framework has run the
            // empty executeBindings once.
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
