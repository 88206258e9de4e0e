/*
 * Looks up the contact by the view model's slug or id and deletes it when both contact and id
 * exist.
 */
package app.contactdetails

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel

class ContactLinkLoader(private val model: ContactDetailsViewModel) {

    suspend fun load() {
        model.contactRepository.getContactById(model.contactSlugOrId)?.id?.let {
            model.contactRepository.deleteContact(it)
        }
    }

}
