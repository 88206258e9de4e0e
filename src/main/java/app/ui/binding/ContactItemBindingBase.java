/*
 * Holds the small contact row's avatar binding and name text, and hands them out again under the
 * names the like rows use. The constructor sets every alias from its arguments. avatar, avatarView
 * and avatarFrame are therefore one nested binding, and contactContainer is the row's root view.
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
 * Base binding for item_contact_small: the views that ContactItemBinding binds.
 */
public abstract class ContactItemBindingBase extends ViewDataBinding {
    public final app.ui.binding.ViewAvatarBinding avatarView;
    public final android.widget.TextView itemContactSmallName;
    // The same views under the names the like rows read.
    public final app.ui.binding.ViewAvatarBinding avatar;
    public final android.widget.TextView name;
    // The row and its avatar under the names a like row's contact binding reads.
    public final View contactContainer;
    public final app.ui.binding.ViewAvatarBinding avatarFrame;

    public ContactItemBindingBase(Object bindingComponent, View root, app.ui.binding.ViewAvatarBinding avatarView, android.widget.TextView itemContactSmallName) {
        // One observer slot, unlike the other row bindings here, which reserve none, so the
        // subclass can track one observable value.
        super(bindingComponent, root, 1);
        this.avatarView = avatarView;
        this.itemContactSmallName = itemContactSmallName;
        this.avatar = avatarView;
        this.name = itemContactSmallName;
        // contactContainer is the binding's root view itself, not a child of it.
        this.contactContainer = root;
        this.avatarFrame = avatarView;
    }

    public static ContactItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_small, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of an inflated item_contact_small and casts the result to this base type.
     */
    public static ContactItemBindingBase bind(View view) {
        return (ContactItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contact_small);
    }
}
