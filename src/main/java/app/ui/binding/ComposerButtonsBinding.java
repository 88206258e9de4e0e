/*
 * Binds a row of four image buttons (expand, attachment, camera, gallery) with no data
 * expressions. Construction maps the root and the four buttons into a five-slot array and passes
 * them up; after that the dirty flag only records that a rebind was asked for, since
 * executeBindings sets no view and onFieldChange never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class ComposerButtonsBinding extends ChatImageButtonsBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 0 is the root layout; the buttons take slots 1 to 4.
        sparseIntArray.put(R.id.expandButton, 1);
        sparseIntArray.put(R.id.attachmentButton, 2);
        sparseIntArray.put(R.id.cameraButton, 3);
        sparseIntArray.put(R.id.galleryButton, 4);
    }

    public ComposerButtonsBinding(View view) {

        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewsWithIds));

    }


    private ComposerButtonsBinding(View view, Object[] bindings) {
        // The superclass takes the buttons as attachment, camera, expand, gallery, so the slots go
        // in as 2, 3, 1, 4.
        super(null, view, (ImageButton) bindings[2], (ImageButton) bindings[3], (ImageButton) bindings[1], (ImageButton) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from -1 down to 1 and schedules the one pass that clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does; afterwards hasPendingBindings reports false.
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
