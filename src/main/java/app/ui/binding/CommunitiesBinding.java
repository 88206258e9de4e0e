/*
 * Binds the communities screen layout, whose views are fixed references with no data variables.
 * executeBindings only clears the dirty flag, and onFieldChange and setVariable accept nothing.
 * The constructor maps the root, the app bar, the tab layout, the pager and an included toolbar,
 * then requests one empty binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class CommunitiesBinding extends CommunitiesListBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewsMap = new SparseIntArray();
        viewIdMap = viewsMap;

        viewsMap.put(R.id.communitiesTabLayout, 3);
        viewsMap.put(R.id.communitiesViewPager, 4);
    }

    public CommunitiesBinding(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private CommunitiesBinding(final View view, final Object[] bindings) {
        // Slots 0 and 1 are the tagged root and app bar, slots 3 and 4 come from viewIdMap, and
        // slot 2 holds the included toolbar's root view.
        super(null, view, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        this.appBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        Object communitiesToolbar = bindings[2];
        // The toolbar slot is null when mapBindings did not find that view, so the toolbar is
        // bound only when it is present.
        if(communitiesToolbar != null) {
            ToolbarDetailScreenBinding.bind((View) communitiesToolbar);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit is enough here: it only marks that the empty pass has not yet run,
            // which keeps hasPendingBindings true until then.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
