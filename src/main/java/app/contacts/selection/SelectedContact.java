/*
 * Wraps a chosen contact as a list item keyed by the contact's id, with equality and hash left to
 * the contact alone.
 */
package app.contacts.selection;

import app.chat.Contact;

import app.ui.base.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedContact extends ListItem {
    public final Contact contact;

    public SelectedContact(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        this.contact = contact;
    }

    public final Object getId() {
        return this.contact.id;
    }

    @Override // app.ui.base.ListItem
    public final Object getKey() {
        // Key and id are the same contact id, so two items for one contact share a key.
        return getId();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedContact)) {
            return false;
        }
        SelectedContact selectedContact = (SelectedContact) obj;
        // No selection flag takes part here, unlike SelectableContactItem, so two items are equal
        // exactly when their contacts are.
        return Intrinsics.areEqual(this.contact, selectedContact.contact);
    }

    @Override
    public final int hashCode() {
        return this.contact.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectedContact(contact=" + this.contact + ")";
    }
}
