/*
 * Wraps an inflated page info layout: mapBindings collects its seven views into an array, and the
 * private constructor passes them to PageInfoFragmentBinding in slot order. The constructor then
 * tags the root and marks one rebind as pending. Because the layout binds no expressions,
 * executeBindings does nothing but clear the dirty flag. Calls to set variables or report field
 * changes are refused with false.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;

import android.widget.FrameLayout;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import com.google.android.flexbox.FlexboxLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of page_info_fragment: maps the views of the layout onto the fields of PageInfoFragmentBinding.
 */
public final class PageInfoFragmentBinding2 extends PageInfoFragmentBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 7 follow the
     * order of the super constructor's view arguments, so a new view needs a matching change in
     * both places.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageInfoIcon, 1);
        sViewsWithIds.put(R.id.tagsContainer, 2);
        sViewsWithIds.put(R.id.pageInfoTitle, 3);
        sViewsWithIds.put(R.id.pageInfoSubtitle, 4);
        sViewsWithIds.put(R.id.pageInfoDetails, 5);
        sViewsWithIds.put(R.id.pageInfoFooterContainer, 6);
        sViewsWithIds.put(R.id.pageInfoFooter, 7);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public PageInfoFragmentBinding2(View root) {
        // 8 is the slot count: slot 0, which the constructor reads as the root view, plus the
        // seven ids above.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private PageInfoFragmentBinding2(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (FlexboxLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the first pass pending, so hasPendingBindings reports true until executeBindings
        // has run once.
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
            // Clearing the flag is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
