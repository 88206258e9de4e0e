/*
 * Wraps a contact with a selected flag as a list item whose id and key are both the contact's id,
 * while equality and hash cover both the contact and the flag.
 */
package app.contacts.selection;

import app.chat.Contact;
import app.chat.ContactItem;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableContactItem extends ContactItem {
    public final Contact contact;
    public final boolean selected;

    public SelectableContactItem(Contact contact, boolean z) {
        super(contact);
        Intrinsics.checkNotNullParameter(contact, "contact");
        this.contact = contact;
        this.selected = z;
    }

    @Override
    public final Object getId() {
        return this.contact.id;
    }

    @Override
    public final Contact getContact() {
        return this.contact;
    }

    @Override
    public final String getKey() {
        return this.contact.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableContactItem)) {
            return false;
        }
        SelectableContactItem selectableContactItem = (SelectableContactItem) obj;
        // Because the flag takes part in equality, the same contact selected and unselected gives
        // two unequal items that share one key.
        return Intrinsics.areEqual(this.contact, selectableContactItem.contact) && this.selected == selectableContactItem.selected;
    }

    @Override
    public final int hashCode() {
        // The contact's hash times 31, plus 1 when selected; for example, hash 10 gives 311 when
        // selected and 310 when not.
        return (this.contact.hashCode() * 31) + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SelectableContactItem(contact=" + this.contact + ", selected=" + this.selected + ")";
    }
}
