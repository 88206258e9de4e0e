/*
 * Abstract data binding for a new-colleague list item, holding an included avatar binding and a
 * name text view. bind and inflate resolve the concrete binding through ViewDataBinding by the
 * item layout id. The constructor also keeps the root view under the name root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class NewColleagueItemBinding extends ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View root;
    /**
     * The binding of the avatar layout included in the item.
     */
    public final ViewAvatarBinding avatarBinding;
    public final TextView nameText;

    public static NewColleagueItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast holds only for a view inflated from the new-colleague item layout.
        return (NewColleagueItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_new_colleague);
    }

    public static NewColleagueItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // When z is true, the item is attached to root.
        return (NewColleagueItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_new_colleague, root, z, null);
    }

    public NewColleagueItemBinding(Object component, View view, ViewAvatarBinding avatarBinding, TextView nameText) {
        // One local observable field slot is reserved here, unlike the other bindings, which use
        // none; the subclass makes use of it.
        super(component, view, 1);
        // The same object that getRoot() returns.
        this.root = view;
        this.avatarBinding = avatarBinding;
        this.nameText = nameText;
    }
}
