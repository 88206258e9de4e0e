/*
 * Concrete data binding for the homepage fragment. mapBindings fills slots with the swipe refresh
 * layout, the hero teaser compose view, the recycler, the empty state text and the loading
 * progress, and the constructor hands them to its base. The layout binds no expressions, so
 * invalidateAll sets the dirty flag to 1 and executeBindings clears it. hasPendingBindings reports
 * whether the flag is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

public final class HomepageFragmentBinding2 extends HomepageBindingBase {

    /**
     * Slots 1 to 5 must stay below the count of 6 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.homepageSwipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.heroTeaserView, 2);
        sViewsWithIds.put(R.id.homepageFragmentRecyclerView, 3);
        sViewsWithIds.put(R.id.homepageEmptyStateText, 4);
        sViewsWithIds.put(R.id.homepageLoadingProgress, 5);
    }

    public HomepageFragmentBinding2(View view) {

        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));

    }


    private HomepageFragmentBinding2(View view, Object[] bindings) {
        // 6 is the root slot plus five mapped views.
        super(null, view, (ComposeView) bindings[2], (MaterialTextView) bindings[4], (RecyclerViewSupportingEmptyState) bindings[3], (SwipeRefreshLayout) bindings[1], (android.widget.ProgressBar) bindings[5]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
