/*
 * Concrete binding for a timeline detail attachment: a RelativeLayout root with one AttachmentDocs
 * preview. The constructor collects the root and preview with mapBindings, passes the preview to
 * the superclass, registers itself on the root and triggers a first rebind. No data is bound, so
 * executeBindings only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

public final class TimelineDetailAttachmentBindingImpl extends TimelineDetailAttachmentBinding {

    /**
     * Maps the preview's id to slot 1; slot 0 is the root.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long mDirtyFlags;

    static {

        viewIndexMap.put(R.id.timelineDetailAttachmentPreview, 1);
    }

    public TimelineDetailAttachmentBindingImpl(View view) {

        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIndexMap));

    }


    private TimelineDetailAttachmentBindingImpl(View view, Object[] views) {
        // Two slots: the root plus the one mapped view.
        // views[1] must be an AttachmentDocs, or the cast fails here.
        super(null, view, (AttachmentDocs) views[1]);
        this.mDirtyFlags = -1L;

        ((RelativeLayout) views[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {

            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            // 1 marks a rebind as pending; executeBindings sets it back to 0.
            this.mDirtyFlags = 1L;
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
