/*
 * Concrete binding for the latest-file layout, mapping a type icon, a title, an author and a
 * publish date into ViewLatestFileBindingBase, with the root ConstraintLayout kept as container.
 * The layout binds no variables, so dirtyFlags only tracks whether a pass is pending:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewLatestFileBinding extends ViewLatestFileBindingBase {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Slot numbers for mapBindings; slot 0 is the root, which the base stores as container.
        sparseIntArray.put(R.id.latestFileTypeIcon, 1);
        viewIndexes.put(R.id.latestFileItemTitle, 2);
        viewIndexes.put(R.id.latestFileAuthor, 3);
        viewIndexes.put(R.id.latestFilePublishDate, 4);
    }

    public ViewLatestFileBinding(View root) {
        // Five slots: the root plus the four indexed views.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIndexes));
    }

    private ViewLatestFileBinding(View root, Object[] bindings) {
        // Slots go to the base in the order 3, 2, 4, 1, 0, which has to match the base
        // constructor's parameters.
        super(null, root, (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        // The root is reached through the container field, since the base keeps slot 0 there.
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
