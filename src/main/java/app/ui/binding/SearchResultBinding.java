/*
 * Concrete binding for a search result row. It maps the root and four children by id into a
 * five-slot array, hands the avatar image and three texts to SearchResultItemBinding and registers
 * itself on the root. dirtyFlags only records a pending rebind, since the layout has no variables
 * or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class SearchResultBinding extends SearchResultItemBinding {

	public long dirtyFlags = -1;

	public SearchResultBinding(View root) {
		this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEWS_WITH_IDS));
	}

	// bindings holds the views mapped by VIEWS_WITH_IDS, index 0 being the root layout
	private SearchResultBinding(View root, Object[] bindings) {
		// The third argument is slot 4, searchResultSubtitle, and the fourth is slot 3,
		// searchResultTitle. All three texts are TextView, so a wrong slot compiles but binds the
		// wrong view.
		super(null, root, 
				((ImageView) bindings[1]),
				((TextView) bindings[2]),
				((TextView) bindings[4]),
				((TextView) bindings[3]));

		((ConstraintLayout) bindings[0]).setTag(null);
		// Lets the library find this binding again from root.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.searchResultAvatar, 1);
		VIEWS_WITH_IDS.put(R.id.searchResultAvatarInitials, 2);
		VIEWS_WITH_IDS.put(R.id.searchResultTitle, 3);
		VIEWS_WITH_IDS.put(R.id.searchResultSubtitle, 4);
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
