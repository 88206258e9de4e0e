/*
 * Gives access to the cancel text view and the phone number list of the bottom_sheet_call_contact
 * layout, each also reachable through a second field that holds the same object. inflate builds a
 * fresh view tree from that layout, and bind wraps a tree already inflated from it; both use the
 * default binding component and return this base type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for bottom_sheet_call_contact: the views that ViewCallDialogBinding binds.
 */
public abstract class ViewCallDialogBindingBase extends ViewDataBinding {
    public final android.widget.TextView cancelCallText;
    public final androidx.recyclerview.widget.RecyclerView contactPhoneNumberRecyclerView;
    // The number list and the cancel action under the names the call sheet uses.
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView cancelButton;

    /**
     * No observable local fields are tracked (count 0). recyclerView and cancelButton are assigned
     * last, from the fields just set, so they refer to the very same list and text view.
     */
    public ViewCallDialogBindingBase(Object bindingComponent, View root, android.widget.TextView cancelCallText, androidx.recyclerview.widget.RecyclerView contactPhoneNumberRecyclerView) {
        super(bindingComponent, root, 0);
        this.cancelCallText = cancelCallText;
        this.contactPhoneNumberRecyclerView = contactPhoneNumberRecyclerView;
        this.recyclerView = this.contactPhoneNumberRecyclerView;
        this.cancelButton = this.cancelCallText;
    }

    public static ViewCallDialogBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_call_contact, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCallDialogBindingBase bind(View view) {
        return (ViewCallDialogBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_call_contact);
    }
}
