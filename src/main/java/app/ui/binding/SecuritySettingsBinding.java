package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding with no bound variables; its two settings rows are bound here as nested item bindings.
 */
public final class SecuritySettingsBinding extends FragmentSecurityBinding {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Slots 0 and 1 are the two LinearLayouts cleared below, so the indexed views start at
        // slot 2.
        sparseIntArray.put(R.id.security_fragment_pass_code, 2);
        sparseIntArray.put(R.id.security_fragment_change_password, 3);
        sparseIntArray.put(R.id.passCodeSeparator, 4);
        sparseIntArray.put(R.id.fingerPrintHeader, 5);
        sparseIntArray.put(R.id.fingerPrintSwitch, 6);
    }
    public SecuritySettingsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdIndex));
    }

    private SecuritySettingsBinding(View view, Object[] objArr) {
        // Seven slots: two layouts plus the five indexed views.
        // A settings row is wrapped only when its view was found; otherwise the superclass gets
        // null for it.
        super(null, view, (TextView)objArr[5], (SwitchMaterial)objArr[6], objArr[3] != null ? SettingsItemBinding.bind((View)objArr[3]) : null, objArr[2] != null ? SettingsItemBinding.bind((View)objArr[2]) : null);
        // A settings row is wrapped only when its view was found;
        this.dirtyFlags = -1L;
        ((LinearLayout)objArr[0]).setTag(null);
        ((LinearLayout)objArr[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass; L0 only clears the flag because nothing is bound.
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
