/*
 * Builds the search toolbar binding from a layout that inflates into several root views.
 * mapBindings scans all the roots and fills four slots, and the private constructor passes them to
 * SearchToolbarBinding. The first root becomes the binding's root, and every root is tagged. Since
 * the layout binds no expressions, the rebind that the constructor schedules only clears the dirty
 * flag. Variable and field change calls return false.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of view_search_toolbar: maps the views of the layout onto the fields of SearchToolbarBinding.
 */
public final class SearchToolbarBinding2 extends SearchToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchText, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.secondaryToolbar, 3);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public SearchToolbarBinding2(View[] roots) {
        this(roots, mapBindings(null, roots, 4, null, sViewsWithIds));
    }

    private SearchToolbarBinding2(View[] roots, Object[] bindings) {
        // Slot 0 goes up as the ImageView argument, while roots[0] serves as the root view. Slots
        // 1 to 3 follow the id table, so its numbers must match this argument order.
        super(null, roots[0], (android.widget.EditText) bindings[1], (android.widget.ImageView) bindings[0], (androidx.appcompat.widget.Toolbar) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags every root, not only roots[0], so each root can be traced back to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variable that is set by id
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
