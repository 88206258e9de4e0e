package app.ui2

import app.chat.Contact
import com.quaranix.messenger.android.io.api.CoyoApiInterface

abstract class ContactTextFormatter {

    abstract fun lookup(name: String, candidates: List<Any?>): List<Any?>

    companion object {
        @JvmStatic
        suspend fun fetchFileDetails(api: CoyoApiInterface, senderId: String, fileId: String) =
            api.getFileDetails(senderId, fileId, "*")

        /** The contact's display name, or its first and last name when it has none. */
        @JvmStatic
        fun getDisplayName(contact: Contact): String =
            contact.displayName?.takeIf { it.isNotBlank() }
                ?: listOfNotNull(contact.firstName, contact.lastName).joinToString(" ").trim()

        @JvmStatic
        suspend fun fetchSenderById(api: CoyoApiInterface, senderId: String) =
            api.getSenderById(senderId, "manage,createFile")
    }
}
