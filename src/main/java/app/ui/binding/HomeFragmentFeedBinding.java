/*
 * Binds the home feed screen: a container holding a tab layout and a ViewPager2. The three views
 * are mapped into a three-slot array, with the container at slot 0, and passed to the superclass;
 * there are no data expressions, so each rebind only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.tabs.TabLayout;

public final class HomeFragmentFeedBinding extends HomeFeedsBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.homeFragmentFeedTabLayout, 1);
        sparseIntArray.put(R.id.homeFragmentFeedViewPager, 2);
    }

    public HomeFragmentFeedBinding(View view) {

        // Three slots: root container at 0, tab layout at 1, view pager at 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewsWithIds));

    }


    private HomeFragmentFeedBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[0], (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        this.dirtyFlags = -1L;
        // The container is the root, so clearing its tag here clears the root's layout tag.
        this.feedsContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Narrows dirtyFlags to 1 and queues a pass.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
        // No observed fields exist, so nothing but invalidateAll can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
