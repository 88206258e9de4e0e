/*
 * Declares the abstract holder for a selectable contact row: an included avatar binding and a
 * check box, with the row's root exposed under two names. The super call reserves one observed
 * field; bind and inflate get the concrete subclass for the selectable contact layout from the
 * mapper.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class SelectableContactItemBinding extends ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View root;
    public final ContactAvatarBinding avatarLayout;
    public final CheckBox selectionBox;
    // The whole row under the name the selectable contacts adapter sets its click on.
    public final android.view.View containerSelectableContact;

    public SelectableContactItemBinding(Object obj, View view, ContactAvatarBinding contactAvatarBinding, CheckBox checkBox) {
        // One observed field slot, id 0, is reserved for the subclass.
        super(obj, view, 1);
        this.root = view;
        this.avatarLayout = contactAvatarBinding;
        this.selectionBox = checkBox;
        // Same object as root, so a click listener set through either name lands on the whole row.
        this.containerSelectableContact = this.root;
    }

    public static SelectableContactItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (SelectableContactItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_selectable_contact);
    }

    public static SelectableContactItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (SelectableContactItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_selectable_contact, viewGroup, attachToParent, null);
    }
}
