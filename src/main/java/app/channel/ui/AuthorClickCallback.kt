package app.channel.ui

import app.chat.Contact

/** Receives a tap on a message author's avatar or name. */
fun interface AuthorClickCallback {
    fun onAvatarClicked(contact: Contact)
}
