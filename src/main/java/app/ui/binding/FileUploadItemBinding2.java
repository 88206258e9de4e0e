/*
 * Binds one file upload row under a ConstraintLayout root: an icon, the file name, a progress bar
 * in its container and a dismiss button, all found by id. The binding only exposes these views; it
 * observes no data, so each pass just clears the dirty flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

public final class FileUploadItemBinding2 extends FileUploadItemBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewsMap = new SparseIntArray();
        viewIdMap = viewsMap;

        viewsMap.put(R.id.fileUploadImageView, 1);
        viewsMap.put(R.id.fileUploadFileNameTextView, 2);
        viewsMap.put(R.id.fileUploadProgressBarContainer, 3);
        viewsMap.put(R.id.fileUploadProgressBar, 4);
        viewsMap.put(R.id.fileUploadDismissButton, 5);
    }

    public FileUploadItemBinding2(final View view) {
        // Six slots: slot 0 for the tagged root and slots 1 to 5 for the views listed in
        // viewIdMap.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, viewIdMap));
    }

    private FileUploadItemBinding2(final View view, final Object[] bindings) {
        // The arguments follow the parent constructor's order, so the slots appear as 5, 2, 1, 4,
        // 3, 0 rather than ascending, with the root last.
        super(null, view, (ImageButton) bindings[5], (TextView) bindings[2], (ImageView) bindings[1], (ProgressBar) bindings[4], (FrameLayout) bindings[3], (ConstraintLayout) bindings[0]);
        // Only the root's tag is cleared; the children were located by id, not by tag.
        this.itemContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
