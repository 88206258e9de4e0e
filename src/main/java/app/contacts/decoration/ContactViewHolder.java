/*
 * Shows one contact row of the contact lists. bind takes a ContactItem and writes its trimmed
 * display name, an optional subtitle, an active indicator and the avatar into the binding's views.
 * It also keeps the item for getItem. A null item or null contact is a placeholder row: it gets
 * empty text, a hidden subtitle and indicator, and no avatar load.
 */
package app.contacts.decoration;

import android.view.View;
import android.widget.TextView;

import app.chat.Contact;
import app.chat.ContactItem;

import app.ui.base.BaseViewHolder;
import app.ui.base.ListItem;

import kotlin.text.StringsKt;
import app.core.StringUtils;

import app.ui.binding.ContactAvatarBinding;
import app.ui.binding.ViewAvatarBinding;
import imageloader.ImageLoader;

public final class ContactViewHolder extends BaseViewHolder
{
    public final ContactAvatarBinding binding;
    /**
     * Set on every bind, including to null, and read back by getItem.
     */
    public ContactItem currentContact;
    public final ImageLoader imageLoader;
    
    public ContactViewHolder(final ContactAvatarBinding binding, final ImageLoader imageLoader) {
        super(binding.root);
        this.binding = binding;
        this.imageLoader = imageLoader;
    }
    
    @Override
    public final void bind(final ListItem listItem) {
        // Any ListItem other than a ContactItem fails this cast with a ClassCastException; null
        // passes through as a placeholder row.
        final ContactItem currentContact = (ContactItem)listItem;
        this.currentContact = currentContact;
        Contact b;
        if (currentContact == null) {
            b = null;
        }
        else {
            b = currentContact.getContact();
        }
        // n stays 0 only when the display name exists and is not blank. For example, " Ann Lee "
        // keeps n at 0 and shows "Ann Lee", while "  " sets n to 1 and the else branch shows its
        // trimmed form, "".
        int n = 0;
        Label_0090: {
            String x;
            if (b != null) {
                x = b.displayName;
                if (x != null) {
                    if (!StringUtils.isBlank(x)) {
                        break Label_0090;
                    }
                }
            }
            n = 1;
        }
        // b2 turns true when the subtitle is missing or blank, which hides the subtitle view
        // below.
        boolean b2 = false;
        Label_0148: {
            String p;
            if (b != null) {
                p = b.subtitle;
                if (p != null) {
                    if (!StringUtils.isBlank(p)) {
                        break Label_0148;
                    }
                }
            }
            b2 = true;
        }
        final ContactAvatarBinding binding = this.binding;
        if (n == 0) {
            binding.nameText.setText((CharSequence)StringsKt.trim(b.displayName).toString());
            // The secondary text is cleared in both branches, so a recycled row never keeps text
            // from the contact it showed before.
            binding.secondaryText.setText((CharSequence)"");
        }
        else {
            final TextView h0 = binding.nameText;
            String s;
            if (b == null) {
                s = null;
            }
            else {
                s = b.displayName;
            }
            String string;
            if (s != null && (string = StringsKt.trim(s).toString()) != null) {
                s = string;
            }
            else {
                s = "";
            }
            h0.setText((CharSequence)s);
            binding.secondaryText.setText((CharSequence)"");
        }
        if (b2) {
            // A GONE subtitle takes no space.
            binding.subtitleText.setVisibility(View.GONE);
        }
        else {
            binding.subtitleText.setVisibility(View.VISIBLE);
            final TextView g0 = binding.subtitleText;
            String text;
            if (b == null) {
                text = null;
            }
            else {
                text = b.subtitle;
            }
            String string2;
            // Unlike the name, the subtitle is shown untrimmed.
            if (text != null && (string2 = text) != null) {
                text = string2;
            }
            else {
                text = "";
            }
            g0.setText((CharSequence)text);
        }
        // The indicator shows only for a non-null contact whose active flag is set; placeholders
        // and inactive contacts hide it.
        int visibility = View.VISIBLE;
        Label_0268: {
            if (b != null) {
                if (b.active) {
                    break Label_0268;
                }
            }
            visibility = View.GONE;
        }
        binding.indicatorView.setVisibility(visibility);
        // Placeholder rows skip the loader; real contacts hand it both the avatar's image view and
        // its initials view.
        if (b != null) {
            final ViewAvatarBinding e0 = binding.avatar;
            this.imageLoader.loadContact(b, e0.image, e0.initials);
        }
    }

    /** The row's contact item as bound last, null for a placeholder row. */
    public final ContactItem getItem() {
        return this.currentContact;
    }
}
