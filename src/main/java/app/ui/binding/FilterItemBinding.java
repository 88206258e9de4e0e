package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for a selected search filter chip holding a name label and a remove icon; it has no
 * observables.
 */
public final class FilterItemBinding extends AdapterItemSelectedSearchFiltersBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.filterName, 1);
        sparseIntArray.put(R.id.removeFilter, 2);
    }

    public FilterItemBinding(View view) {

        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, viewsWithIds));

    }


    private FilterItemBinding(View view, Object[] boundViews) {
        // Three slots: 0 is the root layout, 1 the filter name and 2 the remove icon, as mapped in
        // the static block.
        // The super call takes the icon before the text, so the order differs from the index
        // order.
        super(view, (ImageView) boundViews[2], (TextView) boundViews[1], null);

        this.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
