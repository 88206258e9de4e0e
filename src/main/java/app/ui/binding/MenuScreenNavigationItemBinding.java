package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quaranix.bito.engage.android.R;

/**
 * Concrete navigation item binding with no observed variables, so only the initial rebind bit is
 * ever used.
 */
public final class MenuScreenNavigationItemBinding extends NavigationItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.menuScreenNavigationItemText, 1);
    }

    public MenuScreenNavigationItemBinding(View root) {
        // Two slots: 0 is the CardView root and 1 is the mapped text view.
        this(root, androidx.databinding.i_2.S0(root, 2, null, viewIdMap));
    }

    private MenuScreenNavigationItemBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        Q0();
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
    public final void L0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            // 0x1 is the only bit this class sets.
            dirtyFlags = 0x1L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so notifications never dirty this binding.
        return false;
    }
}
