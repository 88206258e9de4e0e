package app.ui2

import androidx.lifecycle.LiveData
import app.chat.Contact
import app.contacts.ui.ContactListDisplayState
import app.contacts.ui.SearchQueryResults
import app.ui.base.ContactDetails
import com.quaranix.messenger.android.io.api.CoyoApiInterface

abstract class ContactTextFormatter {

    abstract fun lookup(name: String, candidates: List<Any?>): List<Any?>

    companion object {
        /**
         * Which view a picker's contact list shows for its current page list: loading until a list
         * arrives, then the empty view for an empty list and the list otherwise.
         */
        @JvmStatic
        fun format(contacts: LiveData<Any?>): ContactDetails {
            val list = contacts.value as? List<*> ?: return ContactDetails.LOADING
            return if (list.isEmpty()) ContactDetails.EMPTY else ContactDetails.FILLED
        }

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
         * or is still loading; once it has loaded none, the no-results view for a search and the
         * empty view otherwise.
         */
        @JvmStatic
        fun displayState(contacts: LiveData<Any?>): ContactListDisplayState {
            val list = contacts.value as? List<*> ?: return ContactListDisplayState.RESULTS
            return when {
                list.isNotEmpty() -> ContactListDisplayState.RESULTS
                (contacts as? SearchQueryResults)?.query.isNullOrBlank() -> ContactListDisplayState.EMPTY_LIST
                else -> ContactListDisplayState.NO_MATCH
            }
        }

        @JvmStatic
        suspend fun fetchSenderById(api: CoyoApiInterface, senderId: String) =
            api.getSenderById(senderId, "manage,createFile")
    }
}
