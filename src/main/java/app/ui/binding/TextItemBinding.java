/*
 * Binds a date-header layout that can have more than one root view. Slot 0 of the mapped views is
 * the header text. Only the first root goes to the base class, but every root is tagged with this
 * binding. No expressions are bound, so passes only clear the dirty flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TextItemBinding extends ViewMessageDateHeaderBinding {
    public long pendingFlags;

    public TextItemBinding(View roots[]) {
        // mapBindings walks every given root and fills a single slot, with no id map.
        this(roots, ViewDataBinding.mapBindings(null, roots, 1, null, null));
    }

    private TextItemBinding(View roots[], Object bindings[]) {
        // roots must hold at least one view; roots[0] becomes the binding's root.
        super(null, roots[0], (TextView) bindings[0]);
        pendingFlags = -1L;
        dateHeaderText.setTag(null);
        // Tags each root, not only the first, so looking up the binding from any of them finds
        // this object.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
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
