package app.contacts.decoration;

import app.chat.Contact;

/**
 * Callback for a tap on a contact row.
 */
public interface ContactClickListener
{
    void onContactClicked(final Contact p0);
}
