/*
 * Binds a callout layout whose only bound view is its root text view; it holds no data, so the
 * dirty flag only records that the first rebind is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.quaranix.bito.engage.android.R;

public final class TextOnlyBinding extends HomepageWidgetCalloutBinding {

    public long dirtyFlags;

    public TextOnlyBinding(View view) {
        // With a count of 1 and no tables, mapBindings returns just the root in slot 0; the cast
        // requires the root of the layout to be a TextView.
        super(null, view, (TextView) androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        // Clears the root tag once the view has been mapped.
        this.calloutText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the -1 with 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
