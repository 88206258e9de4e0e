/*
 * Concrete data binding for the terms of use screen. mapBindings places the toolbar, web view,
 * buttons layout and the accept and decline buttons into slots 1 to 5. The constructor hands them
 * to its base and tags the root with this binding. No expressions are bound, so executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.button.MaterialButton;

public final class TermsOfUseBinding extends ActivityTermsOfUseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor's invalidateAll sets this to 1 before any other use.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webViewTermsOfUse, 2);
        sViewsWithIds.put(R.id.buttonsLayout, 3);
        sViewsWithIds.put(R.id.acceptTermsButton, 4);
        sViewsWithIds.put(R.id.declineTermsButton, 5);
    }

    public TermsOfUseBinding(View view) {

        // The count of 6 covers the CoordinatorLayout root in slot 0 plus the five mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));

    }


    private TermsOfUseBinding(View view, Object[] bindings) {
        // Argument order is accept button, buttons layout, decline button, toolbar, then web view,
        // which is slots 4, 3, 5, 1 and 2.
        super(null, view, (MaterialButton) bindings[4], (LinearLayoutCompat) bindings[3], (MaterialButton) bindings[5], (Toolbar) bindings[1], (WebView) bindings[2]);

        ((CoordinatorLayout) bindings[0]).setTag(null);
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
