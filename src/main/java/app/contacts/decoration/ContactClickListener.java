package app.contacts.decoration;

import app.chat.Contact;

/**
 * Callback for a tap on a contact row.
 */
public interface ContactClickListener
{
    void onContactClicked(final Contact p0);

    /** A tap on a contact row of the paged lists; placeholder rows (null) do nothing. */
    default void onContactItemClick(final app.chat.ContactItem item) {
        if (item != null) {
            onContactClicked(item.getContact());
        }
    }

    /** A tap on a chosen contact's chip: handled as a tap on that contact, which unselects it. */
    default void onDeleteContact(final app.contacts.selection.SelectedContact item) {
        if (item != null) {
            onContactClicked(item.contact);
        }
    }
}
