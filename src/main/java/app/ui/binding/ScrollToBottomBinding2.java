package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranix.bito.engage.android.R;

/**
 * Static scroll-to-bottom pill; no data-driven views.
 */
public final class ScrollToBottomBinding2 extends ScrollToBottomBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The text view is mapped only to satisfy the slot array; it is not kept.
        sparseIntArray.put(R.id.scrollToBottomTextView, 1);
    }

    public ScrollToBottomBinding2(View root) {
        // The views are mapped once and handed to the constructor below.
        this(root, androidx.databinding.i_2.S0(root, 2, null, sViewsWithIds));
    }

    private ScrollToBottomBinding2(View root, Object[] bindings) {
        super((Object) null, root, (LinearLayout) bindings[0]);
        TextView scrollToBottomTextView = (TextView) bindings[1];
        this.mDirtyFlags = -1;
        // The root tag is cleared so it is not mistaken for a binding tag.
        this.mboundView0.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void L0() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            // Single initial-bind bit; nothing else ever sets it.
            this.mDirtyFlags = 1;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int i2, Object obj) {
        // No observed fields, so changes never trigger a rebind.
        return false;
    }
}
