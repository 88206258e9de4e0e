/*
 * Builds the home screen binding from an inflated root. The library walks the view tree once,
 * filling an array indexed by the numbers in sViewsWithIds, and the constructor casts each slot to
 * its field type. The layout binds no variable and observes no field, so a rebind only clears the
 * dirty flag. invalidateAll sets that flag, and executeBindings clears it.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.widget.FrameLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of activity_home: maps the views of the layout onto the fields of HomeActivityBinding2.
 */
public final class ActivityHomeBinding extends HomeActivityBinding2 {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so numbering starts
     * at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigation, 1);
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.fragmentContainer, 5);
        sViewsWithIds.put(R.id.toolbarContainer, 6);
        sViewsWithIds.put(R.id.homeActivityAdditionalAppBarContent, 7);
        sViewsWithIds.put(R.id.home_fragment_toolbar_avatar, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.toolbarLayout, 10);
        sViewsWithIds.put(R.id.etTitleFeed, 11);
        sViewsWithIds.put(R.id.etEnterpriseName, 12);
        sViewsWithIds.put(R.id.fabActionMessageContainer, 13);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public ActivityHomeBinding(View root) {
        // 14 is the slot count: the root plus the 13 ids above. The null fourth argument means no
        // included layouts are declared.
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private ActivityHomeBinding(View root, Object[] bindings) {
        // Slots 8 and 10 hold the root views of included layouts, which are wrapped in their own
        // bindings. An empty slot gives a null binding instead of a failure.
        super(null, root, (BottomNavigationView) bindings[1], (FloatingActionButton) bindings[2], (ConstraintLayout) bindings[3], (AppBarLayout) bindings[4], (FrameLayout) bindings[5], (FrameLayout) bindings[6], (android.widget.LinearLayout) bindings[7],
            bindings[8] != null ? ViewAvatarBinding.bind((View) bindings[8]) : null);
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[9];
        this.toolbarLayout = bindings[10] != null ? HomeToolbarBinding.bind((View) bindings[10]) : null;
        this.etTitleFeed = (android.widget.TextView) bindings[11];
        this.etEnterpriseName = (android.widget.TextView) bindings[12];
        this.fabActionMessageContainer = (FrameLayout) bindings[13];
        ((View) bindings[0]).setTag(null);
        // Tags the root so the library can find this binding from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of adding a bit, so the initial -1 becomes 1 here
            // during construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings clears the flag. The avatar and toolbar
            // bindings are not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variable that is set by id
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Has nothing to write to the views. Clearing the flag only makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
