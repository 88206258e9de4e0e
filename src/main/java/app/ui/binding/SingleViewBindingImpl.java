package app.ui.binding;

import android.view.View;

import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Binding with a single view, the divider. It binds no variables, so the dirty flag only marks a
 * pending full rebind.
 */
public final class SingleViewBindingImpl extends DividerBinding {
    public long mDirtyFlags;

    public SingleViewBindingImpl(View view) {
        // Index 0 of the collected view array is the divider passed to the superclass.
        super(view, (View) i_2.S0(view, 1, null, null)[0], null);
        // -1 sets every bit so the binding starts fully dirty until Q0 resets it to 1.
        this.mDirtyFlags = -1L;
        this.divider.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the view can be mapped back to
        // it.
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override // androidx.databinding.i_2
    public final void L0() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.i_2
    public final boolean O0() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.i_2
    public final void Q0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        W0();
    }

    @Override // androidx.databinding.i_2
    public final boolean U0(int i, int i1, Object obj) {
        return false;
    }
}
