/*
 * Concrete data binding for the file details screen, covering a coordinator root, an app bar, a
 * scroll view and a fragment container, plus a toolbar and a content section bound through their
 * own binding classes. No data is bound, so the dirty flag only marks that a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FileDetailsBinding2 extends FileDetailsBinding {
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		// Only the fragment container is found by id, at slot 5, so mapBindings needs 6 slots.
		sparseIntArray.put(R.id.fileDetailsFragmentContainer, 5);
	}

	public FileDetailsBinding2(View view) {
		this(view, (Object[]) ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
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

	private FileDetailsBinding2(View view, Object[] objArr) {
		// Slot 2 is the scroll view, slot 5 the fragment container and slot 1 the app bar, passed
		// in the superclass's order.
		super(null, view, (NestedScrollView) objArr[2], (FrameLayout) objArr[5], (AppBarLayout) objArr[1]);
		this.mDirtyFlags = -1;
		this.scrollView.setTag((Object) null);
		((CoordinatorLayout) objArr[0]).setTag((Object) null);
		// Slots 3 and 4 may be null; each one that is present is bound with its own class, and the
		// returned binding is not kept.
		Object toolbarView = objArr[3];
		if (toolbarView != null) {
			ToolbarDetailScreenBinding.bind((View) toolbarView);
		}
		Object contentView = objArr[4];
		if (contentView != null) {
			ActivityFileDetailsViewContentBinding.bind((View) contentView);
		}
		this.appBar.setTag((Object) null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
