package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import includes.LayoutIncludes;

/**
 * Selectable contact row that wraps an included contact layout as avatarLayout.
 */
public final class ContactItemBinding2 extends SelectableContactItemBinding {
    /**
     * Three slots: root, the include at slot 1, and the checkbox at slot 2.
     */
    public static final LayoutIncludes includedLayouts = new LayoutIncludes(3);
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        String[] strArr = new String[1];
        strArr[0] = "adapter_item_contact";
        includedLayouts.setIncludes(0, new int[] {1}, new int[] {R.layout.adapter_item_contact}, strArr);
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.selectContact, 2);
    }

    public ContactItemBinding2(final View view) {
        final Object[] objArr = ViewDataBinding.S0(view, 3, ContactItemBinding2.includedLayouts, ContactItemBinding2.viewIdIndex);
        super(null, view, (ContactAvatarBinding)objArr[1], (CheckBox)objArr[2]);
        this.dirtyFlags = -1L;
        if (this.avatarLayout != null) {
            // This binding is set as the include's parent so its changes reach this binding.
            this.avatarLayout.v0 = this;
        }
        ((ConstraintLayout)objArr[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.Q0();
    }

    @Override
    public final void L0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The included binding runs on every pass, because L0 forwards to it unconditionally.
        this.avatarLayout.M0();
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending changes in the include also count as dirty here.
        if (this.avatarLayout.O0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 belongs to observed slot 0.
            this.dirtyFlags = 2L;
        }
        // The include is invalidated too so both bindings refresh together.
        this.avatarLayout.Q0();
        this.W0();
    }

    @Override
    public final boolean U0(int n, final int n2, final Object o) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

}
