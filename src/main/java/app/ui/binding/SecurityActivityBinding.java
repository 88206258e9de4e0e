/*
 * Binds the security screen: a coordinator root with an app bar, an included toolbar layout and a
 * container. The four-slot array puts the coordinator at 0, the app bar at 1, the toolbar include
 * at 2 and the container at 3; the coordinator and app bar go to the superclass, and the toolbar
 * root is bound with its own binding class. There are no data expressions, so passes only clear
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SecurityActivityBinding extends SecurityBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.securityActivityToolbar, 2);
        sparseIntArray.put(R.id.container, 3);
    }

    public SecurityActivityBinding(View view) {

        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewsWithIds));

    }


    private SecurityActivityBinding(View view, Object[] bindings) {
        super(null, view, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0]);
        FrameLayout container = (FrameLayout) bindings[3];
        // The toolbar is an included layout with its own binding.
        Object toolbarView = bindings[2];
        // The slot is null when no view with the toolbar id was found, and then no toolbar binding
        // is made.
        if (toolbarView != null) {
            SecurityToolbarBinding.bind((View) toolbarView);
        }
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        // The coordinator sits in slot 0, the root, so this also clears the root's layout tag.
        this.coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Narrows dirtyFlags from -1 to 1 and queues a pass.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
