/*
 * Exposes the views of a contact row: an avatar include, first and last name lines, a job title
 * line and an external member badge. Each view is also reachable under three other field names, so
 * the contact, channel member and selectable contact rows can share one binding type. The
 * constructor assigns every alias from the same argument, so all names for a view refer to one
 * object. A change made through any name shows in the row. inflate builds the row from
 * adapter_item_contact.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding: the views that ViewContactItemBinding binds.
 */
public abstract class ContactAvatarBinding extends ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View root;
    public final app.ui.binding.ViewAvatarBinding avatarView;
    public final android.widget.TextView contactItemFirstName;
    public final android.widget.TextView contactItemJobTitle;
    public final android.widget.TextView contactItemLastName;
    public final androidx.appcompat.widget.AppCompatImageView externalWorkspaceMember;

    // The same views under the names the contact, channel member and selectable contact rows use:
    // the name, the second name line, the job title line and the external member badge.
    public final app.ui.binding.ViewAvatarBinding avatar;
    public final android.widget.TextView nameText, firstName, primaryNameText;
    public final android.widget.TextView secondaryText, lastName, secondaryNameText;
    public final android.widget.TextView subtitleText, subtitle, infoText;
    public final androidx.appcompat.widget.AppCompatImageView indicatorView, badge, badgeView;

    public ContactAvatarBinding(Object bindingComponent, View root, app.ui.binding.ViewAvatarBinding avatarView, android.widget.TextView contactItemFirstName, android.widget.TextView contactItemJobTitle, android.widget.TextView contactItemLastName, androidx.appcompat.widget.AppCompatImageView externalWorkspaceMember) {
        // Zero observer slots: the row only exposes its views and tracks no observable values.
        super(bindingComponent, root, 0);
        this.root = root;
        this.avatarView = avatarView;
        this.contactItemFirstName = contactItemFirstName;
        this.contactItemJobTitle = contactItemJobTitle;
        this.contactItemLastName = contactItemLastName;
        this.externalWorkspaceMember = externalWorkspaceMember;
        this.avatar = avatarView;
        // In a chained assignment the rightmost value flows left, so all three names hold
        // contactItemFirstName. The last name and job title lines below follow the same pattern.
        this.nameText = this.firstName = this.primaryNameText = contactItemFirstName;
        this.secondaryText = this.lastName = this.secondaryNameText = contactItemLastName;
        this.subtitleText = this.subtitle = this.infoText = contactItemJobTitle;
        // All three badge names point at the external member image, so hiding it under one name
        // hides it under every name.
        this.indicatorView = this.badge = this.badgeView = externalWorkspaceMember;
    }

    /** Inflates the contact row, adapter_item_contact. */
    public static ContactAvatarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no binding component, and casts the mapper's binding for adapter_item_contact to
        // this type.
        return (ContactAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_contact, root, attachToRoot, null);
    }
}
