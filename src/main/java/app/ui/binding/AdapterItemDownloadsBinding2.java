/*
 * Connects the downloads row layout to the content layout and attachment view fields that
 * AdapterItemDownloadsBinding declares. The public constructor gathers tagged views with
 * mapBindings. The private one passes slots 1 and 2 to the superclass, clears the slot-0 view's
 * tag and queues the first bind. With no expressions in the layout, mDirtyFlags only tells whether
 * a rebind is pending: invalidateAll sets bit 0, hasPendingBindings reports any set bit and
 * executeBindings resets it to zero.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import com.quaranix.messenger.android.views.AttachmentDocs;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of adapter_item_downloads: maps the views of the layout onto the fields of AdapterItemDownloadsBinding.
 */
public final class AdapterItemDownloadsBinding2 extends AdapterItemDownloadsBinding {

    /**
     * Slot numbers for mapBindings; slot 0 is left for the view read back as bindings[0].
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.attachmentDocs, 2);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public AdapterItemDownloadsBinding2(View root) {
        // Three slots: slot 0 and the two ids mapped above; a count no larger than the highest
        // slot would leave a mapped view with no place in the array.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private AdapterItemDownloadsBinding2(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[1], (AttachmentDocs) bindings[2], null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
