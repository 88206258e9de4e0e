/*
 * Concrete binding for the file card layout, whose root is a CardView. The constructor maps the
 * root and four child views into an array by id and passes them to the superclass. It then clears
 * the root tag, registers itself on the root and marks itself dirty. The layout binds no data, so
 * executeBindings only resets mDirtyFlags, and that flag is all hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class FileCardBindingImpl extends FileCardBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Pending-rebind bits: -1 while constructing, 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {

        viewIndexMap.put(R.id.fileTypeIcon, 1);
        viewIndexMap.put(R.id.fileTitle, 2);
        viewIndexMap.put(R.id.senderName, 3);
        viewIndexMap.put(R.id.modifiedTextView, 4);
    }

    public FileCardBindingImpl(View view) {

        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIndexMap));

    }


    private FileCardBindingImpl(View view, Object[] views) {
        // Size 5 is the root plus four mapped views.
        // Arguments go in the superclass order (title, icon, modified, sender), not in slot order.
        super(null, view, (TextView) views[2], (AppCompatImageView) views[1], (TextView) views[4], (TextView) views[3]);
        this.mDirtyFlags = -1L;

        ((CardView) views[0]).setTag(null);

        // Storing the binding under R.id.dataBinding lets the data binding library find it from
        // the root view later.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {

            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            this.mDirtyFlags = 1L;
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
