package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quaranix.bito.engage.android.R;

/**
 * Sender card binding. The CardView root is at slot 0.
 */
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
        // Size 4 is the root plus the three mapped ids.
        this(view, S0(view, 4, null, viewIndexById));
    }

    private SenderCardBinding(
            final View view,
            final Object[] bindings
    ) {
        // The argument order differs from the other bindings: the view comes first and null comes
        // last.
        super(view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], null);
        ((CardView) bindings[0]).setTag(null);
        // The tag lets this binding be looked up from the card view.
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void L0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
