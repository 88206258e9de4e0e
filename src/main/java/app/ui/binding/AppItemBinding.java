/*
 * Binds an app list item layout to one LiveData title. The constructor maps the inflated views
 * into a slot array, passes them to the superclass and schedules a first rebind. A two-bit dirty
 * mask drives the updates: 0x1 marks a changed or newly set title, and 0x2 marks a full
 * invalidation. setViewModel registers the LiveData under local field 0, so that onFieldChange can
 * set 0x1 when the title changes. executeBindings reads and clears the mask under the lock, then
 * copies the title's current value into titleText.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

public final class AppItemBinding extends AllAppsItemBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1 are not listed here, and
     * the 5 passed to mapBindings must be greater than the highest slot, 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appContainer, 2);
        sViewsWithIds.put(R.id.appIcon, 3);
        sViewsWithIds.put(R.id.externalLink, 4);
    }

    /**
     * Starts at -1, so every bit is set before the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public AppItemBinding(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private AppItemBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[2], (android.widget.FrameLayout) bindings[0],
                (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[1],
                (android.widget.ImageView) bindings[4]);
        // Clears the tags on the mapped views now that they are held in fields.
        this.iconFrame.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a full invalidation replaces any pending bits with
            // 0x2, and the 0x3 mask in executeBindings still catches that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData ViewModelTitle, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelTitle = viewModel;
        java.lang.String viewModelTitleGetValue = null;
        // Mask 0x3 covers both the title bit and the full bit. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the title is read. A null LiveData
        // leaves the value null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModelTitle != null) {
                // read title
                viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }

    /**
     * Observes the given title: its value is shown now and whenever it changes while the binding
     * has a lifecycle owner.
     */
    public void setViewModel(androidx.lifecycle.LiveData viewModel) {
        // Moves the observer registration to the new LiveData before storing it, so a replaced
        // title no longer marks this binding dirty.
        updateLiveDataRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
