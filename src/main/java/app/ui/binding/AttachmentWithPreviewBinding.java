package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentWithPreview;

/**
 * Concrete binding whose only view is the preview at slot 0.
 */
public final class AttachmentWithPreviewBinding extends CommentAttachmentImageBinding {

	/**
	 * Starts with every bit set, so the binding reads as dirty until L0 clears it.
	 */
	public long dirtyFlags = -1;

	public AttachmentWithPreviewBinding(View root) {
		// The 1 passed to S0 gives the array exactly one slot, index 0, which holds the preview.
		super(null, root, ((AttachmentWithPreview) ViewDataBinding.S0(root, 1, null,
				null)[0]));

		// Clears the preview's tag before the binding stores itself on the root under
		// R.id.dataBinding.
		preview.setTag(null);
		root.setTag(R.id.dataBinding, this);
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
			this.dirtyFlags = 1;
		}
		W0();
	}
	@Override
	public final boolean U0(int localFieldId, int fieldId, Object object) {
		return false;
	}

}
