package app.ui2

import androidx.lifecycle.LiveData
import app.chat.Contact
import app.contacts.ui.ContactListDisplayState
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

        /**
         * What the contact list shows for its current page list: the list while it holds contacts
         * or is still loading, the empty view once it has loaded none.
         */
        @JvmStatic
        fun displayState(contacts: LiveData<Any?>): ContactListDisplayState {
            val list = contacts.value as? List<*> ?: return ContactListDisplayState.RESULTS
            return if (list.isEmpty()) ContactListDisplayState.EMPTY_LIST else ContactListDisplayState.RESULTS
        }

        @JvmStatic
        suspend fun fetchSenderById(api: CoyoApiInterface, senderId: String) =
            api.getSenderById(senderId, "manage,createFile")
    }
}
