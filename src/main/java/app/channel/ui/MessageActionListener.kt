package app.channel.ui

import app.channel.contacts.TextCallback
import com.quaranix.messenger.android.io.persistence.data.Attachment

/** The chat screen as its message rows call it: author taps, link taps and attachment opening. */
interface MessageActionListener : AuthorClickCallback, TextCallback {
    fun openAttachment(attachment: Attachment)
}
