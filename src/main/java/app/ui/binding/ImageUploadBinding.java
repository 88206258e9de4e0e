/*
 * Concrete binding for an image upload item. It maps the root layout and four children by id into
 * a five-slot array, passes them to ImageUploadItemBinding and registers itself on the root. With
 * no variables or observed fields, dirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class ImageUploadBinding extends ImageUploadItemBinding {

    public long dirtyFlags = -1;

    public ImageUploadBinding(View root) {
        // There are five slots: index 0 for the root layout and indices 1 to 4 from
        // VIEWS_WITH_IDS. The static block runs when the class is initialised, so the table is
        // already filled before this call.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEWS_WITH_IDS));
    }

    // bindings holds the views mapped by VIEWS_WITH_IDS, index 0 being the root layout
    private ImageUploadBinding(View root, Object[] bindings) {
        // The casts follow the indices in VIEWS_WITH_IDS, not argument order; the dismiss button
        // is index 4 but comes first. Changing an index means changing the matching cast here.
        super(null, root, (ImageButton) bindings[4], (ImageView) bindings[1], (ProgressBar) bindings[3], (FrameLayout) bindings[2], (ConstraintLayout) bindings[0]);

        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.imageUploadImageView, 1);
        VIEWS_WITH_IDS.put(R.id.imageUploadProgressBarContainer, 2);
        VIEWS_WITH_IDS.put(R.id.imageUploadProgressBar, 3);
        VIEWS_WITH_IDS.put(R.id.imageUploadDismissButton, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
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
