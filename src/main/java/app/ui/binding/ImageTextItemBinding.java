/*
 * Binds a layout inflated as several root views, holding a root layout, an image and a text view,
 * without data expressions. mapBindings walks every root to fill a three-slot array; the first
 * root goes to the superclass, each root is tagged with this binding, and a rebind is queued that
 * only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class ImageTextItemBinding extends StoryToBeConfirmedBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appCompatImageView, 1);
        sparseIntArray.put(R.id.appCompatTextView, 2);
    }

    public ImageTextItemBinding(View[] views) {
        // views must hold at least one root, since views[0] is read; the slots are root layout 0,
        // image 1 and text 2.
        this(views, ViewDataBinding.mapBindings(null, views, 3, null, viewsWithIds));
    }

    private ImageTextItemBinding(View[] views, Object[] bindings) {
        super(null, (views[0]));
        View view = views[0];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        // Only the first root view is passed up;
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags each root in the array with this binding, not only the one passed up, so a lookup
        // on any root finds it.
        setRootTag(views);
        // Narrows dirtyFlags from -1 to 1 and queues the pass that clears it.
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
        // No observed fields, so this returns false for every input.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
