/*
 * Concrete data-binding implementation for the bookmark item layout. The public constructor maps
 * the layout's views into a four-slot array, hands the label, text and external link views to the
 * base class, and tags the root with this binding. No variables or observed fields are bound, so
 * the dirty flag only records whether an invalidation is still waiting for executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

public final class BookmarkItemBinding extends BookmarkWidgetItemBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0, the root layout, is not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bookmarkItemLabel, 1);
        sViewsWithIds.put(R.id.bookmarkItemText, 2);
        sViewsWithIds.put(R.id.bookmarkExternalLink, 3);
    }

    public BookmarkItemBinding(View root) {
        // The views are mapped once and handed to the constructor below.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private BookmarkItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], null);
        // The -1 is replaced at once by invalidateAll, which sets the flag to 1 and schedules a
        // rebind.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets the data binding library find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag makes hasPendingBindings report
            // false until the next invalidateAll.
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
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
