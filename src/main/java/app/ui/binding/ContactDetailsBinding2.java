package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.quaranix.bito.engage.android.R;

/**
 * Scroll container binding whose child LinearLayout is filled in elsewhere; nothing is bound.
 */
public final class ContactDetailsBinding2 extends ContactDetailsFragmentBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewsMap = new SparseIntArray();
        viewIdMap = viewsMap;

        // Slot 1 is the inner container; the scroll view root is slot 0, hence the size of 2.
        viewsMap.put(R.id.contactDetailsScrollViewChildContainer, 1);
    }

    public ContactDetailsBinding2(final View view) {
        this(view, androidx.databinding.i_2.S0(view, 2, null, viewIdMap));
    }

    private ContactDetailsBinding2(final View view, final Object[] bindings) {
        super(null, view, (NestedScrollView) bindings[0], (LinearLayout) bindings[1]);
        // Tag cleared on the root before the binding claims its tag key.
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Q0();
    }
    @Override
    public final void Q0() {
        synchronized(this) {
            // Marks only the first bind; U0 never adds bits.
            this.dirtyFlags = 1L;
        }
        W0();
    }

    @Override
    public final boolean O0() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void L0() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean U0(int variableId, int fieldId, final Object variable) {
        return false;
    }
}
