/*
 * Suspends while the contact repository fetches the view model's contact by its slug or id.
 */
package app.contactdetails

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel

class RefreshChannelCoroutine(private val viewModel: ContactDetailsViewModel) {
    suspend fun invoke() {
        viewModel.contactRepository.fetchContact(viewModel.contactSlugOrId)
    }
}
