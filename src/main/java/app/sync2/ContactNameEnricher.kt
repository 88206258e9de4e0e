/*
 * Converts each file details response to FileDetails and sets its displayName from the contact
 * stored under the same id, or null when none matches. It then stores the whole list through the
 * dao and returns it.
 */
package app.sync2

import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.FileDetailsResponse
import com.quaranix.messenger.android.io.persistence.data.FileDetails

class ContactNameEnricher(
    private val repository: DocumentsAppRepository,
    private val responses: List<FileDetailsResponse>,
    private val contacts: Map<String, ContactResponse>
) {
    suspend operator fun invoke(): List<FileDetails> {
        val enriched = responses.map { it.toFileDetails().copy(displayName = contacts[it.id]?.displayName) }
        repository.dao.insertAll(enriched)
        return enriched
    }
}
