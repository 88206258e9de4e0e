/*
 * Shows a channel's file list and fills its empty-state text from a ChannelAttachmentsViewModel.
 * The constructor maps the layout's views into slots, hands them to the base class and schedules a
 * first bind. executeBindings then copies the view model's empty-state text into emptyView. That
 * text comes from a LiveData observed as local field 0, so each change sets a dirty bit through
 * onFieldChange and the next pass reads the new value. pendingFlags is read and written only under
 * this object's monitor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsViewModel;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChannelFilesBinding extends ChannelFilesBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Puts the recycler in slot 4; the other slots of the five-slot array hold the root, the
        // app bar, the empty text and the toolbar include, matching the casts below.
        viewsWithIds.put(R.id.recyclerViewChannelFiles, 4);
    }

    public ChannelFilesBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ChannelFilesBinding(View view, Object[] bindings) {
        super(null, view, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (TextView) bindings[2], (RecyclerViewSupportingEmptyState) bindings[4]);
        // -1 marks every bit dirty only until invalidateAll replaces it with 4.
        this.pendingFlags = -1L;
        appBarLayout.setTag(null);
        coordinatorLayout.setTag(null);
        emptyView.setTag(null);
        // Slot 3 is the included toolbar, which may be absent; its binding is created but not
        // kept.
        if (bindings[3] != null)
            ToolbarDetailScreenBinding.bind((View) bindings[3]);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving mid-bind sets a fresh
            // bit for the next pass instead of being wiped.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        ChannelAttachmentsViewModel model = viewModel;
        String text = null;
        // Bits 1, 2 and 4 all drive the one text binding. After invalidateAll the flags are 4, and
        // 4 & 7 = 4, so the text is read; a LiveData change sets 1, and 1 & 7 = 1.
        long modelFlags = dirtyFlags & 7L;
        if (modelFlags != 0L) {
            LiveData textLiveData;
            // Without a view model, null is registered, dropping any earlier observation, and
            // emptyView is given null text.
            if (model != null)
                textLiveData = model.getEmptyStateText();
            else
                textLiveData = null;
            // Observe the text so later changes trigger a rebind
            updateLiveDataRegistration(0, textLiveData);
            if (textLiveData != null)
                text = (String) textLiveData.getValue();
        }
        if (modelFlags != 0L)
            TextViewBindingAdapter.setText(emptyView, text);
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
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the empty-state LiveData, counts, and only when fieldId is 0; returning
        // true lets the base class schedule a rebind.
        if (localFieldId != 0)
            return false;
        LiveData textLiveData = (LiveData) object;
        if (fieldId != 0)
            return false;
        synchronized (this) {
            pendingFlags = 1L | pendingFlags;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
