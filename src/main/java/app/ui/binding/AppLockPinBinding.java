/*
 * Concrete data binding for the app lock PIN bottom sheet, whose three PIN option text views go to
 * the superclass. The layout binds no data, so mDirtyFlags only moves between -1 at construction,
 * 1 after invalidateAll and 0 once executeBindings runs, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class AppLockPinBinding extends AppLockOptionsBottomSheetBinding {
	/**
	 * Gives each id-found view its slot in the array that mapBindings fills; slot 0 is the root,
	 * so the array needs 4 entries.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.bottomSheetAppLockPin4Digits, 1);
		sparseIntArray.put(R.id.bottomSheetAppLockPin6Digits, 2);
		sparseIntArray.put(R.id.bottomSheetAppLockPinAlphaNumeric, 3);
	}

	public AppLockPinBinding(View view) {
		this(view, (Object[]) ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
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

	private AppLockPinBinding(View view, Object[] objArr) {
		super(null, view, (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
		this.mDirtyFlags = -1;
		((ConstraintLayout) objArr[0]).setTag((Object) null);
		// Stores this binding in the root's data-binding tag so the view can be mapped back to it.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
