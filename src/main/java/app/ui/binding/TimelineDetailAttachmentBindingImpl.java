package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

/**
 * Binding for one attachment preview inside a RelativeLayout root.
 */
public final class TimelineDetailAttachmentBindingImpl extends TimelineDetailAttachmentBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long mDirtyFlags;

    static {

        // The preview is slot 1. Slot 0 is the root.
        viewIndexMap.put(R.id.timelineDetailAttachmentPreview, 1);
    }

    public TimelineDetailAttachmentBindingImpl(View view) {

        // Two slots: the root plus the one mapped view.
        Object[] views = i_2.S0(view, 2, null, viewIndexMap);

        this.mDirtyFlags = -1L;

        // views[1] must be an AttachmentDocs, or the cast fails here.
        super(null, view, (AttachmentDocs) views[1]);

        ((RelativeLayout) views[0]).setTag(null);

        // Lets the root view be resolved back to this binding.
        view.setTag(R.id.dataBinding, this);

        Q0();
    }

    @Override
    public final void L0() {

        synchronized (this) {

            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean O0() {

        synchronized (this) {

            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void Q0() {

        synchronized (this) {

            this.mDirtyFlags = 1L;
        }

        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {

        return false;
    }
}
