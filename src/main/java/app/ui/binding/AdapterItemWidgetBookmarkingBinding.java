/*
 * Binds the bookmarking widget row, which shows a label, a list that supports an empty state, and
 * a title view. Two LiveData values feed it. The one given to setTitleText is written to
 * labelView, and the one given to setEmptyStateText to titleView. Each setter registers its
 * LiveData under its own local field id and dirty bit. A change in either value reaches
 * onFieldChange, which sets the matching bit, and executeBindings then rewrites only the views
 * whose bits are set.
 */
package app.ui.binding;

import com.google.android.material.textview.MaterialTextView;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of adapter_item_widget_bookmarking: maps the views of the layout onto the fields of BookmarkingItemBinding.
 */
public final class AdapterItemWidgetBookmarkingBinding extends BookmarkingItemBinding {

    /**
     * Slots: 0 the root, 1 the label, 2 the list, 3 the title view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelView, 1);
        sViewsWithIds.put(R.id.emptyStateList, 2);
        sViewsWithIds.put(R.id.titleView, 3);
    }

    // bit 0: primaryData (the title), bit 1: secondaryData (the empty-state text), bit 2: a full
    // rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public AdapterItemWidgetBookmarkingBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private AdapterItemWidgetBookmarkingBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (RecyclerViewSupportingEmptyState) bindings[2], (MaterialTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is tested together with each value's own bit in executeBindings, so setting it
            // alone rewrites both texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setTitleText(@Nullable LiveData titleText) {
        // Ties this LiveData to local field 0, the id that onFieldChange receives when its value
        // changes.
        updateLiveDataRegistration(0, titleText);
        this.primaryData = titleText;
        synchronized (this) {
            // ORs in bit 0 so that any other bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setEmptyStateText(@Nullable LiveData emptyStateText) {
        // Local field 1 is the id onFieldChange receives for this value.
        updateLiveDataRegistration(1, emptyStateText);
        this.secondaryData = emptyStateText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // field 0 is the whole value of the observed LiveData
        if (fieldId != 0 || localFieldId > 1) {
            // A field or local id other than those registered above causes no rebind.
            return false;
        }
        // Local field 0 sets bit 0 and local field 1 sets bit 1, the same bits the setters use.
        // Returning true makes the caller schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that lands during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setTitleText the flags are 0x1. 0x1 & 0x5 is 1, so labelView is updated,
        // and 0x1 & 0x6 is 0, so titleView is left alone. After invalidateAll the flags are 0x4,
        // and both tests pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null LiveData and a null value both end up as null text.
            Object title = primaryData != null ? primaryData.getValue() : null;
            TextViewBindingAdapter.setText(this.labelView, title != null ? title.toString() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            Object emptyText = secondaryData != null ? secondaryData.getValue() : null;
            // The empty-state value is shown through its toString.
            TextViewBindingAdapter.setText(this.titleView, emptyText != null ? emptyText.toString() : null);
        }
    }
}
