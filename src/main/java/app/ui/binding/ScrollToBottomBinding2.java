/*
 * Concrete data-binding implementation for the scroll-to-bottom control. The constructor maps two
 * slots, hands the LinearLayout in slot 0 to the base class as its scroll container, and tags the
 * root with this binding. Nothing is bound to variables, so the dirty flag only marks whether
 * executeBindings still has to run after invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranix.bito.engage.android.R;

public final class ScrollToBottomBinding2 extends ScrollToBottomBinding {

    /**
     * Only the text view has an id mapping; slot 0 is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollToBottomTextView, 1);
    }

    public ScrollToBottomBinding2(View root) {
        // The views are mapped once and handed to the constructor below.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ScrollToBottomBinding2(View root, Object[] bindings) {
        super((Object) null, root, (LinearLayout) bindings[0]);
        TextView scrollToBottomTextView = (TextView) bindings[1];
        this.mDirtyFlags = -1;
        this.scrollContainer.setTag((Object) null);
        // Registers this binding on the root so the data binding library can find it from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 1 and schedules a rebind.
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
        // The scheduled executeBindings clears the flag, so hasPendingBindings reports true only
        // until it runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
