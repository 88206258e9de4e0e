/*
 * Binds the pages screen layout, a coordinator and app bar with a tab layout and a ViewPager2, to
 * its abstract parent without binding any data. The constructor maps five slots, binds the
 * included toolbar at slot 2 without keeping it, and schedules one rebind. executeBindings only
 * clears the single dirty bit, because no expression or observable is tied to these views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class PagesFragmentBinding extends PageSubscriptionBinding {

    /**
     * Only the tab layout and the pager are found by id, at slots 3 and 4. mapBindings gets 5 so
     * that slot 4 fits.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pagesTabLayout, 3);
        sViewsWithIds.put(R.id.pagesViewPager, 4);
    }

    public long mDirtyFlags = -1L;

    public PagesFragmentBinding(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private PagesFragmentBinding(View root, Object[] bindings) {
        super(null, root, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0],
                (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        // the included toolbar is bound, but no reference to it is kept
        Object toolbar = bindings[2];
        if (toolbar != null) {
            // The slot is null when the layout has no view for it, and the toolbar bind is then
            // skipped.
            ToolbarDetailScreenBinding.bind((View) toolbar);
        }
        this.appBarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. It stays set until executeBindings clears it, so
            // hasPendingBindings returns true in between.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered for a change to be reported from.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
