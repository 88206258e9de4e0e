/*
 * Concrete binding for a timeline post shown in global search. It maps the root card and three
 * text views by id into a four-slot array, passes the texts to GlobalSearchTimelinePostBinding and
 * registers itself on the root. dirtyFlags only records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class SharedPostBinding extends GlobalSearchTimelinePostBinding {

	public long dirtyFlags = -1;

	public SharedPostBinding(View root) {
		// There are four slots: index 0 for the root card and 1 to 3 from VIEWS_WITH_IDS.
		this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEWS_WITH_IDS));
	}

	// bindings holds the views mapped by VIEWS_WITH_IDS, index 0 being the root card
	private SharedPostBinding(View root, Object[] bindings) {
		// The arguments are slots 2, 3 and 1, that is modifiedText, postExcerpt, then
		// senderRecipient. All are TextView, so a swapped slot still compiles.
		super(null, root, 
				((TextView) bindings[2]),
				((TextView) bindings[3]),
				((TextView) bindings[1]));

		((CardView) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.senderRecipient, 1);
		VIEWS_WITH_IDS.put(R.id.modifiedText, 2);
		VIEWS_WITH_IDS.put(R.id.postExcerpt, 3);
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
