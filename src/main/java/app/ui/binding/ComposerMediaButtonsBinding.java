/*
 * Binds the composer's media button bar, whose four ImageButtons and root ConstraintLayout are
 * found by mapBindings and handed to the superclass. Nothing is observed, so dirtyFlags only
 * tracks whether a rebind is due: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

public final class ComposerMediaButtonsBinding extends ComposerButtonsBinding2 {

    /**
     * Slots 1 to 4 match the casts in the private constructor, and slot 0 is the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.expandButton, 1);
        viewIdMap.put(R.id.attachmentButton, 2);
        viewIdMap.put(R.id.cameraButton, 3);
        viewIdMap.put(R.id.galleryButton, 4);
    }

    public ComposerMediaButtonsBinding(View root[]) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
    }

    private ComposerMediaButtonsBinding(View root[], Object[] bindings) {
        // The arguments go in the order attachment, camera, expand, gallery, then root, which is
        // not slot order.
        super(null, root[0], (ImageButton) bindings[2], (ImageButton) bindings[3], (ImageButton) bindings[1], (ImageButton) bindings[4], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write to the views, so a pass only clears the flags, which makes
        // hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
