package app.links

import app.contactdetails.ContactDetailsCallbacks
import app.contactdetails.ContactDetailsFragment

/**
 * Opens a contact detail value as a web address from the contact details screen, the way its
 * link callback (kind 0) does: a value without a scheme gets "https://".
 */
fun ContactDetailsFragment.openLink(link: String) = ContactDetailsCallbacks(this, 0).openLink(link)
