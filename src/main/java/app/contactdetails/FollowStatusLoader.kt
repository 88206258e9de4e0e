/*
 * Asks the API for the current user's subscriptions filtered to this one contact and sets the view
 * model's follow status from the reply.
 */
package app.contactdetails

import app.chat.Contact
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel

class FollowStatusLoader(private val model: ContactDetailsViewModel, private val contact: Contact) {

    suspend fun load() {
        try {
            val response = model.contactsInteractor.coyoApi.getSubscriptions(userId = model.sharedPrefsStorage.getUserId(), listOf(contact.id))
            if (response.isSuccessful) {
                // A null or empty body means NOT_FOLLOWING. An unsuccessful response leaves the
                // status unchanged, and thrown exceptions go to the error handler.
                model.status.value = if (response.body()?.isEmpty() != false) {
                    FollowState.NOT_FOLLOWING
                } else {
                    FollowState.FOLLOWING
                }
            }
        } catch (ex: Exception) {
            model.errorHandler.handle(ex)
        }
    }

}
