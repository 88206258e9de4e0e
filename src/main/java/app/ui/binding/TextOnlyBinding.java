package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for a layout whose only bound view is the callout text at index 1, so there is no dirty
 * state beyond the single "rebind all" bit.
 */
public final class TextOnlyBinding extends HomepageWidgetCalloutBinding {

    public long dirtyFlags;

    public TextOnlyBinding(View view) {
        // Index 1 of the bound-view array is the callout text; index 0 is the root.
        super(null, view, (TextView) androidx.databinding.i_2.S0(view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.calloutText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void L0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            // Bit 1 is the only flag, meaning "everything needs a rebind".
            this.dirtyFlags = 1L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
