/*
 * Binds a selected contact as a compact chip, with the avatar through the image loader, 14sp
 * initials and a single name line. The bound item is remembered, and the root view is exposed.
 */
package app.contacts.selection;

import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.Contact;

import app.ui.base.BaseViewHolder;
import app.ui.base.ListItem;

import imageloader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ViewAvatarBinding;
import app.ui.binding.ViewContactItemCompactBindingBase;

public final class SelectedContactViewHolder extends BaseViewHolder {
    /**
     * Holds the last bound item, or null after a null bind.
     */
    public SelectedContact item;
    public final ViewContactItemCompactBindingBase binding;
    public final ImageLoader imageLoader;

    public SelectedContactViewHolder(ViewContactItemCompactBindingBase viewContactItemCompactBindingBase, ImageLoader imageLoader) {
        super(viewContactItemCompactBindingBase.root);
        Intrinsics.checkNotNullParameter(viewContactItemCompactBindingBase, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullExpressionValue(viewContactItemCompactBindingBase.root, "binding.root");
        this.binding = viewContactItemCompactBindingBase;
        this.imageLoader = imageLoader;
    }

    @Override // app.ui.base.BaseViewHolder
    public final void bind(ListItem listItem) {
        SelectedContact selectedContact = (SelectedContact) listItem;
        if (selectedContact != null) {
            ViewContactItemCompactBindingBase viewContactItemCompactBindingBase = this.binding;
            ViewAvatarBinding viewAvatarBinding = viewContactItemCompactBindingBase.avatar;
            ImageView imageView = viewAvatarBinding.avatarImage;
            Contact contact = selectedContact.contact;
            TextView textView = viewAvatarBinding.initialsText;
            this.imageLoader.loadContact(contact, imageView, textView);
            // The initials size is set to 14 scaled pixels on every bind, after loadContact has
            // run.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            String str = contact.firstName;
            // Falls back to the display name only when the first name is null, so an empty or
            // blank first name is shown as it is, unlike in the selectable row.
            if (str == null) {
                str = contact.displayName;
            }
            viewContactItemCompactBindingBase.nameText.setText(str);
        } else {
            // A null item clears the stored item but leaves the views showing the previous
            // contact.
            selectedContact = null;
        }
        this.item = selectedContact;
    }

    /** The chip's root view, which takes the tap that unselects the contact. */
    public final android.view.View getRootView() {
        return this.binding.root;
    }
}
