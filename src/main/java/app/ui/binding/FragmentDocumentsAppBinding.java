/*
 * Binds the documents-app layout by finding its six id-tagged views once and passing them to
 * DocumentsAppFragmentBinding's constructor. The public constructor collects the views through
 * sViewsWithIds, and the private one casts them into place and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock,
 * and a rebind only clears the flags because no values are applied to the views.
 */
package app.ui.binding;

import com.google.android.material.textview.MaterialTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.flexbox.FlexboxLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of fragment_documents_app: maps the views of the layout onto the fields of DocumentsAppFragmentBinding.
 */
public final class FragmentDocumentsAppBinding extends DocumentsAppFragmentBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the numbers
     * start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.emptyText, 2);
        sViewsWithIds.put(R.id.filterChips, 3);
        sViewsWithIds.put(R.id.documentList, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public FragmentDocumentsAppBinding(View root) {
        // Seven slots: the root plus the six ids above, with no included layouts.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private FragmentDocumentsAppBinding(View root, Object[] bindings) {
        // The casts follow the slot numbers, so a slot change above must be matched here and in
        // the superclass constructor's parameter order.
        super(null, root, (ConstraintLayout) bindings[1], (MaterialTextView) bindings[2], (FlexboxLayout) bindings[3], (RecyclerViewSupportingEmptyState) bindings[4], (MaterialTextView) bindings[5], (ProgressBar) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, so it replaces the -1 set by the field initializer. Any
            // non-zero value makes hasPendingBindings report true until executeBindings runs.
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
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
