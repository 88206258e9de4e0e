/*
 * Concrete data binding for the latest files widget card: it writes a title LiveData into
 * titleView and a second LiveData into dateView. Setters register each LiveData under a local
 * field id and set its dirty bit. LiveData changes arrive in onFieldChange and set the same bit.
 * executeBindings reads and clears the bits and updates only the matching views. Bit 1 belongs to
 * lifecycleOwnerAlt, bit 2 to lifecycleOwner, and bit 4 comes from invalidateAll, which updates
 * both views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LatestFilesWidgetBinding2 extends LatestFilesBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.latestFilesWidgetRecyclerView, 3);
    }

    public LatestFilesWidgetBinding2(View view) {

        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));

    }


    private LatestFilesWidgetBinding2(View view, Object[] bindings) {
        super(view, (RecyclerViewSupportingEmptyState) bindings[3], ((MaterialTextView) bindings[1]), (MaterialTextView) bindings[2], null);
        MaterialTextView titleView = (MaterialTextView) bindings[1];
        this.titleView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.dateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the LiveData registered by setEmptyText and id 1 the one from
        // setTitleText; any other id is ignored.
        if (i == 0) {
            return onChangeSubtitle((androidx.lifecycle.LiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeTitle((androidx.lifecycle.LiveData) obj, i2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData subtitleData = this.lifecycleOwnerAlt;
        androidx.lifecycle.LiveData titleData = this.lifecycleOwner;
        String subtitleValue = null;
        // Example: after only setTitleText the flags are 2, so 5 & 2 is 0 and the subtitle is
        // neither read nor written, while 6 & 2 updates titleView. After invalidateAll the flags
        // are 4, and both masks match.
        if ((5 & dirtyFlags) != 0 && subtitleData != null) {
            subtitleValue = (String) subtitleData.getValue();
        }
        long titleFlags = (6 & dirtyFlags);
        String titleValue = null;
        if (titleFlags != 0 && titleData != null) {
            titleValue = (String) titleData.getValue();
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.dateView, subtitleValue);
        }
    }

    private boolean onChangeSubtitle(androidx.lifecycle.LiveData subtitleData, int i) {
        // Only whole-object change notifications, id 0, mark the field dirty. Other ids return
        // false, so the base requests no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTitle(androidx.lifecycle.LiveData titleData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }

    @Override
    public void setTitleText(androidx.lifecycle.LiveData titleText) {
        // Registering under id 1 makes later changes of titleText come back through onFieldChange
        // with that id. The bit is then set and a rebind requested, so the current value is shown.
        updateLiveDataRegistration(1, titleText);
        this.lifecycleOwner = titleText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void setEmptyText(androidx.lifecycle.LiveData emptyText) {
        // The LiveData is registered under id 0 and kept in lifecycleOwnerAlt, whose value
        // executeBindings writes into dateView.
        updateLiveDataRegistration(0, emptyText);
        this.lifecycleOwnerAlt = emptyText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }
}
