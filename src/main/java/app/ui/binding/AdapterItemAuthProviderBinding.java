/*
 * Exposes the button of one sign-in provider row and two ways to get a binding for it: inflate
 * builds the view through DataBindingUtil, and bind wraps a view that already exists. Either path
 * ends in the constructor, which collects tagged views with mapBindings, keeps the button from
 * slot 1, clears the slot-0 view's tag and queues the first bind. No data flows into the views, so
 * dirtyFlags only marks a pending rebind until executeBindings zeroes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Binding of adapter_item_auth_provider: one sign-in provider shown as a button.
 */
public class AdapterItemAuthProviderBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.authProviderButton, 1);
    }

    public final com.google.android.material.button.MaterialButton authProviderButton;

    public long dirtyFlags = -1L;

    public AdapterItemAuthProviderBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private AdapterItemAuthProviderBinding(View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to react to.
        super((Object) null, root, 0);
        this.authProviderButton = (com.google.android.material.button.MaterialButton) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AdapterItemAuthProviderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_item_auth_provider, parent, attachToParent);
    }

    public static AdapterItemAuthProviderBinding bind(View view) {
        // The layout id makes the mapper build the binding for this layout; the cast expects that
        // binding to be this class.
        return (AdapterItemAuthProviderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_auth_provider);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variable of this layout is set by id
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
