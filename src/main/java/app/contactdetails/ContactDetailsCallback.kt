/*
 * Returns, by index, callbacks for the contact details view model; each casts its one untyped
 * argument to the type it expects. Cases 0 and 1 clear isSaving after success or failure, 2
 * handles a loaded contact, 3 tests an entry for change, 4 reports an error with a toast, and any
 * other index yields the edit button label.
 */
package app.contactdetails

import androidx.lifecycle.map
import app.chat.Contact
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import kotlinx.coroutines.launch

// Callbacks of the contact details screen, picked by index
fun ContactDetailsViewModel.ContactDetailsCallback(index: Int): Function1<Any?, Any?> = when (index) {
    0 -> ({ channelResponse ->
        this.isSaving.setValue(false)
        this.navigationEvents.setValue(
            (channelResponse as ChannelResponse).toChannel(
                this.sharedPrefsStorage.getUserId(),
            ),
        )
        kotlin.Unit
    })
    1 -> ({
        this.isSaving.setValue(false)
        this.errorHandler.handle(it as Throwable)
        kotlin.Unit
    })
    2 -> ({ correspondingContact ->
        correspondingContact as Contact?
        if (correspondingContact == null) {
            // No contact yet, so a fetch is started on the API dispatcher.
            this.launch(this.apiDispatcher) {
                RefreshChannelCoroutine(this@ContactDetailsCallback).invoke()
            }
        }
        correspondingContact?.let { loadedContact ->
            val userId = this.sharedPrefsStorage.getUserId()
            // The user's own profile gets ME directly, with no follow lookup.
            if (loadedContact.id == userId) {
                this.status.setValue(FollowState.ME)
            } else {
                this.launch {
                    FollowStatusLoader(this@ContactDetailsCallback, loadedContact).load()
                }
            }

            // Null URLs leave the previously set images in place.
            loadedContact.avatarUrl?.let { profileImageUri.setValue(it) }
            loadedContact.coverUrl?.let { coverImageUri.setValue(it) }

            val fields = loadedContact.fields ?: emptyMap()

            translationProvider.translations.map { fields[it] }.map { placeholder -> loadedContact.getPlaceholder(placeholder ?: "") }
        }
    })
    // True when the entry's value differs from the contact's field, with a missing contact or
    // field counting as empty: a field "a@x" against an entry "b@x" gives true.
    3 -> ({ entry ->
        entry as Map.Entry<*, *>
        (contact.value?.fieldValue(entry.key as String) ?: "") != entry.value
    })
    4 -> ({
        this.errorHandler.handle(it as Throwable)
        this.toastEvents.setValue(R.string.shared_something_went_wrong)
        kotlin.Unit
    })
    else -> ({ _ ->
        (if (this.isEditing.value as? Boolean == true) {
            this.getString(R.string.shared_save)
        } else {
            this.getString(R.string.shared_edit)
        })
    })
}
