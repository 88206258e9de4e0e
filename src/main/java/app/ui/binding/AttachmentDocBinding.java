/*
 * Concrete data binding for an attachment document preview, which hands the file icon, name,
 * description, download and view buttons, failure image and progress bar to the superclass. No
 * data is bound, so executeBindings just clears mDirtyFlags, and invalidateAll sets it to 1 and
 * asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class AttachmentDocBinding extends AttachmentPreviewDocBinding {
	/**
	 * Slots 1 to 8 hold the id-found views and slot 0 holds the root FrameLayout, which is why
	 * mapBindings is asked for 9 entries.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.attachmentDocContainer, 1);
		sparseIntArray.put(R.id.fileIcon, 2);
		sparseIntArray.put(R.id.attachmentName, 3);
		sparseIntArray.put(R.id.attachmentDescription, 4);
		sparseIntArray.put(R.id.downloadAttachmentButton, 5);
		sparseIntArray.put(R.id.viewAttachmentButton, 6);
		sparseIntArray.put(R.id.attachmentDownloadFailed, 7);
		sparseIntArray.put(R.id.progressBar, 8);
	}

	public AttachmentDocBinding(View view) {
		this(view, (Object[]) ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private AttachmentDocBinding(View view, Object[] objArr) {
		// The slots are passed in the superclass's parameter order, not in slot order: description
		// (4) first, then container (1), failure image (7), name (3), download button (5), icon
		// (2), progress bar (8) and view button (6).
		super(null, view, (TextView) objArr[4], (ConstraintLayout) objArr[1], (ImageView) objArr[7], (TextView) objArr[3], (ImageView) objArr[5], (AppCompatImageView) objArr[2], (ProgressBar) objArr[8], (ImageView) objArr[6]);
		this.mDirtyFlags = -1;
		((FrameLayout) objArr[0]).setTag((Object) null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
