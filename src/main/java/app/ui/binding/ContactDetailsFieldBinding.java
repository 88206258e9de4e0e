package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContactDetailsFieldBinding extends ViewDataBinding {

    public final TextInputEditText textInputField;

    public final SwitchCompat toggleSwitch;

    public final TextInputLayout textInputLayout;

    public final View rootView;

    // The tap overlay (contactDetailsTapOverlay, held as rootView) under the name the details
    // screen reads: shown and made clickable on fields that open an action.
    public final View clActionRow;

    // The same views under the names the details screen's field updates read: the text field's
    // layout, the whole field, the tap overlay and the yes/no switch.
    public final TextInputLayout inputLayout;

    public final View container;

    public final View clickOverlay;

    public final SwitchCompat checkbox;

    public ContactDetailsFieldBinding(Object _bindingComponent, View _root, TextInputEditText textInputField, SwitchCompat toggleSwitch, TextInputLayout textInputLayout, View rootView) {
        // The first argument is the count of locally observed fields; this layout observes none.
        super(_bindingComponent, _root, 0);
        this.textInputField = textInputField;
        this.toggleSwitch = toggleSwitch;
        this.textInputLayout = textInputLayout;
        this.rootView = rootView;
        this.clActionRow = rootView;
        this.inputLayout = textInputLayout;
        this.container = _root;
        this.clickOverlay = rootView;
        this.checkbox = toggleSwitch;
    }

    public static ContactDetailsFieldBinding bind(View view) {
        // reads the shared mapper so DataBindingUtil is initialized
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view of view_contact_details_field; the cast fails if the view
        // came from another layout.
        return (ContactDetailsFieldBinding) ViewDataBinding.bind(null, view, R.layout.view_contact_details_field);
    }

    public static ContactDetailsFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper so DataBindingUtil is initialized
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates view_contact_details_field and binds it in one step; attachToRoot is passed
        // through unchanged.
        return (ContactDetailsFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_contact_details_field, root, attachToRoot, null);

    }
}
