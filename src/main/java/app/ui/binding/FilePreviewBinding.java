/*
 * Binds a file preview made of a root layout and one image group view, with no data expressions.
 * The root and the image are mapped into a two-slot array and passed to the superclass, which
 * exposes the root as rootLayout; later passes only clear dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.ImageGroupView;

public final class FilePreviewBinding extends ChannelFilesImageBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 0 is the root layout, filled without an id; the image takes slot 1.
        sparseIntArray.put(R.id.filePreviewImage, 1);
    }

    public FilePreviewBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewsWithIds));
    }

    private FilePreviewBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0], (ImageGroupView) bindings[1]);
        this.dirtyFlags = -1L;
        // The root is cleared through the superclass field rather than the slot; both name the
        // same view.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 1 and queues the single pass that zeroes it.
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
            // Pending only between invalidateAll and the next executeBindings.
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
