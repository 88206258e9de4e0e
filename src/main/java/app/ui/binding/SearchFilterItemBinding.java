/*
 * Binds a search filter row: the five-slot array from mapBindings holds the frame root and four
 * identified views, three of which (the name, the container and the selected marker) go to the
 * base class. Construction tags the root with this binding and marks it dirty; executing bindings
 * clears the mark, since no variables or observed fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

public final class SearchFilterItemBinding extends AdapterItemSearchFilterBinding {

    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.searchFilterItemContainer, 1);
        viewIndexById.put(R.id.filterIcon, 2);
        viewIndexById.put(R.id.filterName, 3);
        viewIndexById.put(R.id.selected, 4);
    }

    public long dirtyFlags = -1;

    public SearchFilterItemBinding(
            final View view
    ) {
        this(view, mapBindings(null, view, 5, null, viewIndexById));
    }

    private SearchFilterItemBinding(
            final View view,
            final Object[] bindings
    ) {
        // The order follows the base constructor: name text from slot 3, container from slot 1,
        // selected marker from slot 4.
        super(null, view, (TextView) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[4]);
        final ImageView filterIconView = (ImageView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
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
