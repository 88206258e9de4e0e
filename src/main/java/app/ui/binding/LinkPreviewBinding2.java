/*
 * Concrete data binding for a link preview, handing its image, title, delete button and domain
 * text to the superclass together with the root container. Nothing is bound from data, so
 * executeBindings only clears mDirtyFlags, and invalidateAll sets it to 1 before requesting a
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class LinkPreviewBinding2 extends LinkPreviewBinding {
	/**
	 * Ids 1 to 4 map the preview views; slot 0 is the root, giving the 5 slots passed to
	 * mapBindings.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.linkPreviewImage, 1);
		sparseIntArray.put(R.id.linkPreviewTitle, 2);
		sparseIntArray.put(R.id.linkPreviewDelete, 3);
		sparseIntArray.put(R.id.linkPreviewDomain, 4);
	}

	public LinkPreviewBinding2(View view) {
		this(view, (Object[]) ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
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

	private LinkPreviewBinding2(View view, Object[] objArr) {
		// The root at slot 0 becomes container, so the setTag call below clears the root's tag.
		super(null, view, (ConstraintLayout) objArr[0], (ImageView) objArr[1], (TextView) objArr[2], (ImageView) objArr[3], (TextView) objArr[4]);
		this.mDirtyFlags = -1;
		this.container.setTag((Object) null);
		view.setTag(R.id.dataBinding, this);
		// Called last, once every view field and the data-binding tag are in place.
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
