/*
 * Binds view_timeline_reported_under_review and shows the value of a status LiveData as the text
 * of titleView. setStatusLiveData registers the LiveData as local field 0, stores it and sets bit
 * 0; a later change in that LiveData reaches onFieldChange, which sets the same bit, while
 * invalidateAll sets bit 1 instead. executeBindings takes and clears the flags under the lock, and
 * when either bit is set it writes the current value's toString, or null, into titleView.
 */
package app.ui.binding;

import com.google.android.material.textview.MaterialTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of view_timeline_reported_under_review: maps the views of the layout onto the fields of TimelineReportedUnderReviewBinding.
 */
public final class ViewTimelineReportedUnderReviewBinding extends TimelineReportedUnderReviewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.titleView, 2);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public ViewTimelineReportedUnderReviewBinding(View root) {
        // Three slots: the root in 0, the ConstraintLayout with id root in 1 and titleView in 2.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ViewTimelineReportedUnderReviewBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[1], (MaterialTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStatusLiveData(@Nullable androidx.lifecycle.LiveData liveData) {
        // Data binding observes a registered LiveData only while the binding has a lifecycle
        // owner, so value changes reach onFieldChange only once one is set.
        updateLiveDataRegistration(0, liveData);
        this.statusLiveData = liveData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // the status is set through setStatusLiveData
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the status: any change of its value rebinds the title
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits: flags is 0x1 after setStatusLiveData alone and 0x2 after
        // invalidateAll, and either way the AND with 0x3 is non-zero, so the title is rewritten.
        if ((flags & 0x3L) != 0) {
            androidx.lifecycle.LiveData status = this.statusLiveData;
            // A null LiveData and a null value both leave the title set to null.
            Object value = status != null ? status.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, value != null ? value.toString() : null);
        }
    }
}
