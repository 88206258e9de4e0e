/*
 * Wraps one phone number row, exposing its root and its single number text, the latter also under
 * the name phoneText. inflate creates the row layout and bind wraps an existing one, both through
 * the default binding component.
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
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for adapter_contact_phone_number_item_view: the views that ContactDetailsBinding3 binds.
 */
public abstract class ContactDetailsBindingBase extends ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View root;
    public final android.widget.TextView bottomSheetContactDetailsMobileText;
    // The number text under the name the phone list adapter uses.
    public final android.widget.TextView phoneText;

    public ContactDetailsBindingBase(Object bindingComponent, View root, android.widget.TextView bottomSheetContactDetailsMobileText) {
        // Zero observer slots: nothing in this row is tracked for changes.
        super(bindingComponent, root, 0);
        this.root = root;
        this.bottomSheetContactDetailsMobileText = bottomSheetContactDetailsMobileText;
        // Same object as bottomSheetContactDetailsMobileText, so setting text through either name
        // changes the one row view.
        this.phoneText = this.bottomSheetContactDetailsMobileText;
    }

    public static ContactDetailsBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_contact_phone_number_item_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of an inflated adapter_contact_phone_number_item_view and casts the result
     * to this base type.
     */
    public static ContactDetailsBindingBase bind(View view) {
        return (ContactDetailsBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_contact_phone_number_item_view);
    }
}
