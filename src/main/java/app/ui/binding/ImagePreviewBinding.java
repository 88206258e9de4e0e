/*
 * Maps an image attachment preview layout into the base binding. mapBindings fills four slots: the
 * root, the image view, the GIF play button and the failure hint. Only the first three are handed
 * on. Since no expressions are bound, every binding pass just clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class ImagePreviewBinding extends ViewAttachmentPreviewImageBinding {
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 3, and slot 0 is the root, so mapBindings is asked for 4 slots.
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.gifPlayButton, 2);
        sViewsWithIds.put(R.id.previewFailedHint, 3);
    }

    public ImagePreviewBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ImagePreviewBinding(View view, Object[] bindings) {
        // The play button in slot 2 is cast to TextView and the image in slot 1 to
        // AppCompatImageView; a layout with other view types fails here with ClassCastException.
        super(null, view, (ConstraintLayout) bindings[0], (TextView) bindings[2], (AppCompatImageView) bindings[1]);
        // -1 keeps every bit dirty only until invalidateAll narrows it to 1.
        this.pendingFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is bound from data, so this only marks the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so no field change ever requests a rebind.
     */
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
