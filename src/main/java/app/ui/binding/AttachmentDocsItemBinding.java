package app.ui.binding;

import android.view.View;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

/**
 * Single-view binding: the AttachmentDocs view is the root itself.
 */
public final class AttachmentDocsItemBinding extends AdapterItemCommentAttachmentDocBinding {

    public long dirtyFlags = -1;

    public AttachmentDocsItemBinding(
            final View view
    ) {
        // S0 with size 1 and no id map returns only the root at slot 0.
        super(null, view, (AttachmentDocs) S0(view, 1, null, null)[0]);
        // Clears the root tag so that only the dataBinding tag set next stays on the view.
        attachmentDocs.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void L0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
