/*
 * Shows the footer text under the search results and keeps it in step with a LiveData held in
 * textTitle. executeBindings reads textTitle, registers it as observed slot 0 and writes its
 * current value into the text view. When that LiveData changes, onFieldChange marks bit 0 and the
 * text is written again on the next pass. Replacing textTitle has effect only at the next
 * executeBindings, since assigning the field triggers nothing by itself.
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
 * Binding of adapter_item_global_search_footer: the footer line under the search results, its text observed from textTitle (local field 0).
 */
public class AdapterItemGlobalSearchFooterBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.globalSearchFooterText, 1);
    }

    public final android.widget.TextView globalSearchFooterText;
    public androidx.lifecycle.LiveData<String> textTitle;

    public long dirtyFlags = -1L;

    public AdapterItemGlobalSearchFooterBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private AdapterItemGlobalSearchFooterBinding(View root, Object[] bindings) {
        // One observed slot, slot 0, for the title LiveData.
        super((Object) null, root, 1);
        this.globalSearchFooterText = (android.widget.TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AdapterItemGlobalSearchFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_item_global_search_footer, parent, attachToParent);
    }

    public static AdapterItemGlobalSearchFooterBinding bind(View view) {
        return (AdapterItemGlobalSearchFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_global_search_footer);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 means a full rebind and bit 0 a change of the observed title; both fall inside
            // the 0x3 mask that executeBindings tests.
            dirtyFlags = 0x2L;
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
        // Only a change of the whole value in slot 0 counts. Returning true lets the base class
        // schedule a rebind, and any other id is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: a title change leaves flags at 0x1 and invalidateAll leaves 0x2, and either
        // passes the mask. A null textTitle clears the text, and the registration call drops the
        // observer on any LiveData held before.
        if ((flags & 0x3L) != 0) {
            androidx.lifecycle.LiveData<String> title = textTitle;
            updateLiveDataRegistration(0, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(globalSearchFooterText, title != null ? title.getValue() : null);
        }
    }

    // Public so that the widget holders, which set the observed text themselves, can register it
    // and ask for a rebind.
    @Override
    public boolean updateLiveDataRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return super.updateLiveDataRegistration(localFieldId, observable);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
