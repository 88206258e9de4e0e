package app.chat

import app.ui.base.ListItem

/**
 * A row of the contact lists wrapping one contact; its id and its diff key are the contact's id,
 * and two rows are equal when their contacts are.
 */
open class ContactItem(private val item: Contact) : ListItem() {

    open val id: Any
        get() = item.id

    open val contact: Contact
        get() = item

    override fun getKey(): Any = item.id

    override fun equals(other: Any?): Boolean =
        this === other || (other is ContactItem && other.javaClass == javaClass && other.contact == contact)

    override fun hashCode(): Int = contact.hashCode()
}
