package app.chat

import app.ui.base.ListItem

/**
 * A row of the contact lists wrapping one contact; its id and its diff key are the contact's id,
 * and two rows are equal when their contacts are.
 */
open class ContactItem(private val item: Contact) : ListItem() {

    open fun getId(): Any = item.id

    open fun getContact(): Contact = item

    override fun getKey(): Any = item.id

    override fun equals(other: Any?): Boolean =
        this === other || (other is ContactItem && other.javaClass == javaClass && other.getContact() == getContact())

    override fun hashCode(): Int = getContact().hashCode()
}
