package app.contactdetails

import app.chat.Contact

/** A profile field's value under the name the contact details screen reads it by; see valueFor. */
fun Contact.fieldValue(key: String): String? = valueFor(key)
