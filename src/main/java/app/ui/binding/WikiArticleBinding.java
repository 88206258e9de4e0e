/*
 * Concrete data binding for a wiki article item that shows text from a LiveData in titleText.
 * setCountText registers the LiveData as observed local field 0, stores it and sets dirty bit 1,
 * and onFieldChange sets the same bit when that LiveData reports a change. invalidateAll sets bit
 * 2. executeBindings takes and clears the flags under the lock and rewrites the text when either
 * bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class WikiArticleBinding extends WikiArticleItemBinding3 {
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.wikiContainer, 2);
		sparseIntArray.put(R.id.wikiArticleTitleText, 3);
		sparseIntArray.put(R.id.rightArrow, 4);
	}

	public WikiArticleBinding(View view) {
		this(view, (Object[]) ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		LiveData titleData = this.lifecycleOwner;
		String str = null;
		// Bits 1 and 2 both mean the text must be rewritten; for example, after setCountText the
		// flags are 1, so changed is 1 and the current value is shown.
		long changed = dirtyFlags & 3;
		// With no LiveData set, the text is written as null.
		if (!(changed == 0 || titleData == null)) {
			str = (String) titleData.getValue();
		}
		if (changed != 0) {
			TextViewBindingAdapter.setText(this.titleText, str);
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
			// This assigns rather than ORs, replacing any pending bit 1; bit 2 alone still causes
			// a full rewrite.
			this.mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		if (localFieldId != 0) {
			return false;
		}
		LiveData liveData = (LiveData) object;
		// Only fieldId 0 marks the data as changed; other ids are ignored.
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	private WikiArticleBinding(View view, Object[] objArr) {
		super(null, view, (MaterialTextView) objArr[1], (MaterialTextView) objArr[3]);
		// these views are only type-checked, no field keeps them
		TextView rightArrow = (TextView) objArr[4];
		ConstraintLayout wikiContainer = (ConstraintLayout) objArr[2];
		this.mDirtyFlags = -1;
		((CardView) objArr[0]).setTag((Object) null);
		this.titleText.setTag((Object) null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

    /**
     * Binds the sub-article count text (the observed LiveData of local field 0) to the title and
     * schedules a rebind.
     */
    public final void setCountText(LiveData countText) {
        updateLiveDataRegistration(0, countText);
        // executeBindings reads the LiveData back from this field.
        this.lifecycleOwner = countText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
