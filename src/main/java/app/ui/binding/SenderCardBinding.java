/*
 * Binds a global search sender card: the card root and three identified views are mapped into a
 * four-slot array, and the image, the initial text and the name text go to the base class. Only a
 * dirty flag is kept; it is set on construction and cleared when the bindings run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quaranix.bito.engage.android.R;

public final class SenderCardBinding extends AdapterItemGlobalSearchSenderBinding {

    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.senderImageView, 1);
        viewIndexById.put(R.id.senderImageReplacementInitial, 2);
        viewIndexById.put(R.id.senderName, 3);
    }

    public long dirtyFlags = -1;

    public SenderCardBinding(
            final View view
    ) {
        this(view, mapBindings(null, view, 4, null, viewIndexById));
    }

    private SenderCardBinding(
            final View view,
            final Object[] bindings
    ) {
        // This base constructor takes the root view first and receives null as its final argument,
        // so its order differs from the sibling bindings.
        super(view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], null);
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
