/*
 * Binds a comment attachment layout whose single mapped view is an AttachmentWithPreview. The
 * constructor maps one slot from root, hands it to the superclass and registers itself on root.
 * Because the layout has no variables or observed fields, dirtyFlags only records whether a rebind
 * is pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentWithPreview;

public final class AttachmentWithPreviewBinding extends CommentAttachmentImageBinding {

	public long dirtyFlags = -1;

	public AttachmentWithPreviewBinding(View root) {
		super(null, root, ((AttachmentWithPreview) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]));

		preview.setTag(null);
		// Stored under R.id.dataBinding so the library can find this binding again from root.
		root.setTag(R.id.dataBinding, this);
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
			this.dirtyFlags = 1;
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
