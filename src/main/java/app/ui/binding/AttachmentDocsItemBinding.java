/*
 * Binds a layout whose root view is itself an attachment documents view: the root is the only slot
 * mapBindings fills, it is passed to the base class as the documents view, and the binding tags
 * itself onto it. Nothing is bound, so the dirty flag set at construction is cleared by the first
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

public final class AttachmentDocsItemBinding extends AdapterItemCommentAttachmentDocBinding {

    public long dirtyFlags = -1;

    public AttachmentDocsItemBinding(
            final View view
    ) {
        // With no id map, the one-slot array holds just the root at index 0, which is cast to the
        // documents view.
        super(null, view, (AttachmentDocs) mapBindings(null, view, 1, null, null)[0]);
        attachmentDocs.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
