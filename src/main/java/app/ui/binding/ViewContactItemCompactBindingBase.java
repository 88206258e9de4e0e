/*
 * Wraps the adapter_item_selected_contact layout: the root view, an included avatar binding and a
 * text view, with avatar and nameText as second names for the last two. inflate creates the tree
 * from the layout with the default binding component, and bind attaches to a tree that already
 * exists.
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
 * Base binding for adapter_item_selected_contact: the views that ViewContactItemCompactBinding binds.
 */
public abstract class ViewContactItemCompactBindingBase extends ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View root;
    public final app.ui.binding.ViewAvatarBinding avatarView;
    public final android.widget.TextView contactItemLastName;

    // The same views under the names the selected contact holder uses.
    public final app.ui.binding.ViewAvatarBinding avatar;
    public final android.widget.TextView nameText;

    /**
     * The root argument is both handed to the base class and stored in the public root field. The
     * aliases copy the fields assigned just before them, so avatar is the same binding object as
     * avatarView.
     */
    public ViewContactItemCompactBindingBase(Object bindingComponent, View root, app.ui.binding.ViewAvatarBinding avatarView, android.widget.TextView contactItemLastName) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.avatarView = avatarView;
        this.contactItemLastName = contactItemLastName;
        this.avatar = this.avatarView;
        this.nameText = this.contactItemLastName;
    }

    public static ViewContactItemCompactBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_selected_contact, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here tells the binding machinery which binding to build for the view;
     * the result is cast to this base type.
     */
    public static ViewContactItemCompactBindingBase bind(View view) {
        return (ViewContactItemCompactBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_selected_contact);
    }
}
